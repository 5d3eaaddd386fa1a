/*
 * Shows vessel photos and user avatars in ImageViews through Picasso, with a placeholder while
 * loading and a broken-image icon on error. A vessel's main picture is the photo marked default,
 * or else the first one. setImageBoat and setImageAvatar cache images to a local file: an existing
 * file is loaded directly; otherwise a Target downloads the bitmap, FileUtils writes it to that
 * path, and the view is reloaded from the file. Targets wait in PENDING_TARGETS between the
 * request and its callback.
 */
package com.misalia.inspector.gmsipandroid.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.data.model.Photos;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ImageLoadUtil {

    private static final int ICON_BOAT_PLACEHOLDER = R.mipmap.ic_launcher_old;
    private static final int ICON_PERSON_PLACEHOLDER = R.drawable.ic_person_black_24dp;
    private static final int ICON_BROKEN_PLACEHOLDER = R.drawable.ic_broken_image_black_24dp;

    // Picasso keeps targets only weakly, so pending save targets are held here until they finish.
    private static final Set<Target> PENDING_TARGETS = new HashSet<>();

    /**
     * A list with no usable link shows the boat icon directly, without a Picasso request.
     */
    public static void setVesselMainImageFromPhotos(Context context, ImageView imageView, List<Photos> photos) {
        String defaultImageUrl = getDefaultImageUrl(photos);
        if (defaultImageUrl != null) {
            loadImageByUrl(context, imageView, defaultImageUrl);
        } else {
            setDefaultImageHolder(context, imageView, ICON_BOAT_PLACEHOLDER);
        }
    }

    /**
     * Returns null when there are no photos or the chosen photo's link is empty; it does not fall
     * through to another photo that has a link.
     */
    public static String getDefaultImageUrl(List<Photos> photos) {
        Photos defaultImage = getDefaultImage(photos);
        if (defaultImage != null && !defaultImage.getLink().isEmpty()) {
            return defaultImage.getLink();
        }
        return null;
    }

    /**
     * Returns the first photo whose getIsDefault value converts to true, else the first photo, so
     * a non-empty list always yields one; a null or empty list gives null.
     */
    public static Photos getDefaultImage(List<Photos> photos) {
        Photos defaultPhoto = null;
        if (photos != null && photos.size() > 0) {
            for (Photos photo : photos) {
                if (Boolean.valueOf(photo.getIsDefault())) {
                    defaultPhoto = photo;
                    break;
                }
            }
            if (defaultPhoto == null) {
                defaultPhoto = photos.get(0);
            }
        }
        return defaultPhoto;
    }

    public static void loadImageByUrl(Context context, ImageView imageView, String url) {
        usePicassoForLoadAndAdd(context, imageView, convertStringToUri(url), ICON_BOAT_PLACEHOLDER);
    }

    public static void loadAvatarByUrl(Context context, ImageView imageView, String url) {
        usePicassoForLoadAndAdd(context, imageView, convertStringToUri(url), ICON_PERSON_PLACEHOLDER);
    }

    /**
     * fileFullName is a full path. A file already on disk wins over the url, so the remote image
     * is not fetched again while the cached copy exists.
     */
    public static void setImageBoat(Context context, ImageView imageView, String url, String fileFullName) {
        boolean isExists = FileUtils.isFileExists(fileFullName);
        if (!isExists) {
            usePicassoForLoadAndSaveBoat(context, imageView, url, fileFullName);
        } else {
            picassoLoadBoat(context, imageView, Uri.fromFile(new File(fileFullName)));
        }
    }

    public static void setImageAvatar(Context context, ImageView imageView, String url, String fileFullName) {
        boolean isExists = FileUtils.isFileExists(fileFullName);
        if (!isExists) {
            usePicassoForLoadAndSaveAvatar(context, imageView, url, fileFullName);
        } else {
            picassoLoadAvatar(context, imageView, Uri.fromFile(new File(fileFullName)));
        }
    }

    /**
     * An empty or null string becomes a null Uri instead of parsing an empty string.
     */
    private static Uri convertStringToUri(String url) {
        return !TextUtils.isEmpty(url) ? Uri.parse(url) : null;
    }

    private static void picassoLoadAvatar(Context context, ImageView imageView, Uri uri) {
        usePicassoForLoadAndAdd(context, imageView, uri, ICON_PERSON_PLACEHOLDER);
    }

    private static void picassoLoadBoat(Context context, ImageView imageView, Uri uri) {
        usePicassoForLoadAndAdd(context, imageView, uri, ICON_BOAT_PLACEHOLDER);
    }

    private static void usePicassoForLoadAndAdd(Context context, ImageView imageView, Uri uri, int place_holder) {
        Picasso.get()
                .load(uri)
                .placeholder(place_holder)
                .error(ICON_BROKEN_PLACEHOLDER)
                .into(imageView);
    }

    /**
     * The target is added before into() because Picasso can call onBitmapLoaded synchronously on a
     * memory-cache hit. Adding afterwards would run the remove first and leave the target stuck in
     * the set.
     */
    private static void usePicassoForLoadAndSaveAvatar(Context context, ImageView imageView, String url, String fileName) {
        Target target = getTargetAvatar(context, fileName, imageView);
        PENDING_TARGETS.add(target);
        Picasso.get()
                .load(url)
                .into(target);
    }

    private static void usePicassoForLoadAndSaveBoat(Context context, ImageView imageView, String url, String fileName) {
        Target target = getTargetBoat(context, fileName, imageView);
        PENDING_TARGETS.add(target);
        Picasso.get()
                .load(url)
                .into(target);
    }

    /**
     * On success the target removes itself from the set and saves through saveImageAvatar, which
     * clears the avatar folder first. It then reloads the view from the written file with the
     * person placeholder. On failure it only removes itself, and the view is left unchanged.
     */
    private static Target getTargetAvatar(Context context, String fileName, ImageView bmImage) {
        return new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                PENDING_TARGETS.remove(this);
                FileUtils.saveImageAvatar(context, bitmap, fileName);
                picassoLoadAvatar(context, bmImage, Uri.fromFile(new File(fileName)));
            }
            @Override
            public void onBitmapFailed(Exception ex, Drawable placeHolder) {
                PENDING_TARGETS.remove(this);
            }
            @Override
            public void onPrepareLoad(Drawable placeHolder) {
            }
        };
    }

    /**
     * Works like the avatar target but saves via saveImageBoat, which writes PNG without clearing
     * any folder, and reloads with the boat placeholder.
     */
    private static Target getTargetBoat(Context context, String fileName, ImageView bmImage) {
        return new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                PENDING_TARGETS.remove(this);
                FileUtils.saveImageBoat(context, bitmap, fileName);
                picassoLoadBoat(context, bmImage, Uri.fromFile(new File(fileName)));
            }
            @Override
            public void onBitmapFailed(Exception ex, Drawable placeHolder) {
                PENDING_TARGETS.remove(this);
            }
            @Override
            public void onPrepareLoad(Drawable placeHolder) {
            }
        };
    }

    /**
     * Sets the drawable directly, bypassing Picasso.
     */
    private static void setDefaultImageHolder(Context context, ImageView imageView, int res) {
        imageView.setImageDrawable(context.getDrawable(res));
    }
}
