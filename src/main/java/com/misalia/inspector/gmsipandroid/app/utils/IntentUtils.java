package com.misalia.inspector.gmsipandroid.app.utils;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Intents for picking attachments.
 */
public class IntentUtils {

    /**
     * A chooser over the gallery (images and videos) with the cameras as extra choices. A photo is
     * written to fileUri, so its result carries no data; picked files and videos come back as the
     * result's data.
     */
    public static Intent getImageAndVideoChooser(Uri fileUri) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("*/*");
        pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        pick.addCategory(Intent.CATEGORY_OPENABLE);

        Intent photo = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photo.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        photo.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        Intent video = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

        Intent chooser = Intent.createChooser(pick, null);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{photo, video});
        return chooser;
    }
}
