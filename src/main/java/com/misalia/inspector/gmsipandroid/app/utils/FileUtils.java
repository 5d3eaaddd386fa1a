/*
 * Stores and finds the app's files in three places: the internal files directory (templates, saved
 * inspections, key and sign files, avatars, vessel photos), an "AMP" folder whose location depends
 * on the Android version (written documents, the signature image, captured media), and folders
 * under the external storage root. Writers such as outputToFile, saveTemplateToFileFromServer and
 * compressBitmap put data at paths built by getDir, getFileDir or getAppDir. Readers and existence
 * checks rebuild the same paths, so each writer and its reader must follow the same path rules.
 * Files go to viewer apps as FileProvider content URIs, and attachments are downloaded with
 * Picasso on an RxJava io thread and recorded through FileLocalManager.
 */
package com.misalia.inspector.gmsipandroid.app.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.mapper.InspectionJsonTemplateMapper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.BaseField;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.BasePage;
import com.google.android.gms.common.util.IOUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class FileUtils {

    /**
     * Name of the signature image in the AMP folder from getFileDir; isSignatureDownloaded and
     * getSignaturePath both resolve it there.
     */
    public static final String FILE_SIGNATURE = "signature0.png";

    /**
     * Both folders sit under the external storage root from getExternalAppDir, for example
     * <root>/AMP/deficiency_files.
     */
    private static final String DIR_DEFICIENCY_FILES = "AMP" + File.separator + "deficiency_files";
    private static final String DIR_ATTACHMENTS = "AMP" + File.separator + "attachments";

    /**
     * Matches by substring among the top-level entries of the internal files directory, so
     * templateId "abc" is found in both "sign_abc.png" and "abcd.json". An empty or null id
     * returns false without listing anything.
     */
    public static boolean isSignFileExistInFilesDir(Context context, String templateId) {
        if (TextUtils.isEmpty(templateId)) {
            return false;
        }
        File[] files = new File(getAppDir(context)).listFiles();
        List<File> filesList = Arrays.asList(files);
        for (File file : filesList) {
            if (file.getName().contains(templateId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same substring match as isSignFileExistInFilesDir, but deletes every matching entry
     * instead of stopping at the first.
     */
    public static void removeSignFileExistFromFilesDir(Context context, String templateId) {
        if (TextUtils.isEmpty(templateId)) {
            return;
        }
        File[] files = new File(getAppDir(context)).listFiles();
        List<File> filesList = Arrays.asList(files);
        for (File file : filesList) {
            if (file.getName().contains(templateId)) {
                file.delete();
            }
        }
    }

    /**
     * Uses the fixed authority "com.misalia.inspector.gmsipandroid" rather than the package-based one
     * used elsewhere. An IOException from openFile is only printed.
     */
    public static void openFileOSVersionAware(Context context, File file) {
        Uri path = FileProvider.getUriForFile(context.getApplicationContext(),
                "com.misalia.inspector.gmsipandroid", file);
        try {
            openFile(context, path);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a content URI with the package-based provider authority. The read grant lets the
     * viewer open it, and NO_HISTORY keeps the viewer out of the back stack. The activity is
     * started with no check that any app handles the type.
     */
    public static void openFile(Context context, File fileUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String providerName = context.getApplicationContext().getPackageName() + ".my.package.name.provider";
        Uri uri = FileProvider.getUriForFile(context, providerName, fileUrl);
        intent.setDataAndType(uri, FileUtils.getMimeType(context, uri));
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /**
     * NEW_TASK lets this start from a non-activity context. The viewer is started only if
     * resolveActivity finds one; otherwise a toast reports that the type is unsupported.
     */
    public static void openFile(Context context, Uri uri) throws IOException {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, FileUtils.getMimeType(context, uri));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PermissionHelper.grantUriPermissions(intent, context, uri);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, context.getString(R.string.toast_type_isnt_supported), Toast.LENGTH_SHORT).show();
        }
    }

    public static String getFileNameByPath(String path) {
        File file = new File(path);
        return file.getName();
    }

    /**
     * The path is <internal files>/inspections/<templateId>.json. getDir creates the inspections
     * folder as a side effect, so writers can open the file directly. isTemplateFileExists builds
     * the same path by hand.
     */
    public static String getTemplateFileName(Context context, String templateId) {
        return FileUtils.getDir(context, "/inspections/").getAbsolutePath()
                + File.separator + templateId + ".json";
    }

    public static Bitmap getBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * extractThumbnail returns null when decodeFile yields null, for example for a video, so the
     * second call tries a video frame. The result can still be null if both attempts fail.
     */
    public static Bitmap createThumbnail(String path) {
        // Create a thumbnail
        Bitmap bitmap = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(path), 240, 240);
        if (bitmap != null) {
            return bitmap;
        }
        return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
    }

    /**
     * API 30 and up uses the app-specific external Downloads folder; earlier versions use the
     * shared external storage root. In both cases AMP is created if missing.
     * getUriForFile(Context, String) repeats this choice and must stay in step so its URIs point
     * at files written here.
     */
    private static File getFileDir(Context context) {
        File filesDir = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            filesDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath() + "/AMP");
        } else {
            filesDir = new File(Environment.getExternalStorageDirectory() + "/AMP");
        }
        if (!filesDir.exists()) {
            filesDir.mkdirs();
        }
        return filesDir;
    }

    /**
     * Writes the string in the given charset into the AMP folder, replacing any existing content,
     * optionally opens it in a viewer, and returns its content URI. Any IOException, including an
     * unsupported encoding, gives null.
     */
    public static Uri outputToFile(String fileName, String string, String encoding, Context context, boolean isThreatAsResultInspection) {
        File mFile;
        File filesDir = getFileDir(context);
        mFile = new File(filesDir, fileName);

        try {
            if (mFile.exists() == false) {
                mFile.createNewFile();
            }
            try (FileOutputStream fo = new FileOutputStream(mFile)) {
                fo.write(string.getBytes(encoding));
                fo.close();
                if (isThreatAsResultInspection) {
                    FileUtils.openFile(context, mFile);
                }
                return FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".my.package.name.provider", mFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Uri outputToFile(String fileName, String mimeType, InputStream input, String encoding, Context context, boolean isThreatAsResultInspection) {
        File mFile;
        boolean isNameEmpty = TextUtils.isEmpty(fileName);
        // An empty name becomes a timestamp plus an extension chosen by substring of mimeType:
        // "image/png" gives ".jpg", "application/pdf" gives ".pdf", "video/3gpp" gives ".mp4", and
        // anything else gets no extension. A given name is used as is. The rest follows the string
        // overload but copies the stream.
        if (isNameEmpty) {
            fileName = DateConverterManager.createTimeStamp();
        }
        if (isNameEmpty) {
            if (mimeType.contains("image")) {
                fileName += ".jpg";
            } else if (mimeType.contains("pdf")) {
                fileName += ".pdf";
            } else if (mimeType.contains("video")) {
                fileName += ".mp4";
            } else {
                fileName += "";
            }
        }
        File filesDir = getFileDir(context);
        mFile = new File(filesDir, fileName);

        try {
            if (mFile.exists() == false) {
                mFile.createNewFile();
            }
            try (FileOutputStream fo = new FileOutputStream(mFile)) {
                IOUtils.copyStream(input, fo);
                if (isThreatAsResultInspection) {
                    FileUtils.openFile(context, mFile);
                }
                return FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".my.package.name.provider", mFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Resolves the name inside the same AMP folder as getFileDir without checking that the file
     * exists, so it can build a URI for a file written later.
     */
    public static Uri getUriForFile(Context context, String fileName) {
        File filesDir = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            filesDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath() + "/AMP");
        } else {
            filesDir = new File(Environment.getExternalStorageDirectory() + "/AMP");
        }
        if (!filesDir.exists()) {
            filesDir.mkdirs();
        }
        File file = new File(filesDir, fileName);
        return FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".my.package.name.provider", file);
    }

    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".my.package.name.provider", file);
    }

    /**
     * Reads <fileName>.ampkey from the internal files directory and joins its lines with no
     * separator, so lines "ab" and "cd" become "abcd". A read failure is logged and whatever was
     * read so far is returned, nothing at all for a missing file.
     */
    public static String getDigitalSignFileContent(Context context, String fileName) {
        StringBuilder text = new StringBuilder();
        try (FileInputStream fis = new FileInputStream(getAppFile(context, fileName + ".ampkey"));
             BufferedReader br = new BufferedReader(new InputStreamReader(fis))) {
            String line;
            while ((line = br.readLine()) != null) {
                text.append(line);
            }
        } catch (IOException e) {
            Timber.e("getDigitalSignFileContent Error: " + e);
        }
        return text.toString();
    }

    /**
     * The file is parsed to a JSON tree first and then mapped through the TypeToken, which keeps
     * the ArrayList<BasePage> element type. A missing file returns null, while malformed JSON
     * raises Gson's runtime exception, which is not caught here.
     */
    public static List<BasePage> getTemplateFileContent(InspectionJsonTemplateMapper mapper, Context context, String templateId) {
        try (FileReader fr = new FileReader(getTemplateFileName(context, templateId))) {
            JsonParser parser = new JsonParser();
            Type type = new TypeToken<ArrayList<BasePage>>() {
            }.getType();
            return new Gson().fromJson(parser.parse(fr), type);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads <internal files>/inspections/saved/<fileName>.json straight from the stream into
     * ArrayList<BaseField>; IO errors are logged and give null.
     */
    public static ArrayList<BaseField> getSavedInspectionResult(Context context, String fileName) {
        try (JsonReader fr = new JsonReader(new FileReader(FileUtils.getAppDir(context) + "/inspections/saved/" + fileName + ".json"))) {
            return new Gson().fromJson(fr, new TypeToken<ArrayList<BaseField>>(){}.getType());
        } catch (IOException e) {
            Timber.e("getSavedInspectionResult Error: " + e);
        }
        return null;
    }

    /**
     * Serializes any object as JSON over the template file so a later getTemplateFileContent can
     * read it back. The write runs synchronously on the caller's thread, and the Observable only
     * carries the outcome: true, or false on IOException.
     */
    public static Observable<Boolean> saveTemplateToFileFromServer(Context context, Object object, String templateId) {
        try (FileWriter fileWriter = new FileWriter(getTemplateFileName(context, templateId))) {
            Gson gson = new GsonBuilder().create();

            gson.toJson(object, fileWriter);

            fileWriter.flush();
            return Observable.just(true);
        } catch (IOException e) {
            Timber.e("saveInspectionToFileFromServer Error: " + e);
        }
        return Observable.just(false);
    }

    public static boolean isTemplateFileExists(Context context, String id) {
        File file = new File(FileUtils.getAppDir(context) + "/inspections/" + id + ".json");
        return file.isFile();
    }

    /**
     * Content URIs ask the ContentResolver; other URIs map their lowercased extension through
     * MimeTypeMap, so a URI ending in report.pdf gives application/pdf. A null or empty answer
     * falls back to application/octet-stream, so callers always get a type.
     */
    public static String getMimeType(Context context, Uri uri) {
        String mimeType;
        if (uri.getScheme() != null && uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cr = context.getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = "application/octet-stream";
        }
        return mimeType;
    }

    /**
     * fileName is a full path; the bitmap is written as PNG whatever the name's extension.
     */
    public static String saveImageBoat(Context context, Bitmap bitmap, String fileName) {
        File file = new File(fileName);
        compressBitmap(file, bitmap);
        return file.getAbsolutePath();
    }

    /**
     * Empties the avatar folder before writing, so only the newest avatar stays. Writing first
     * would let clearDir delete the new file whenever fileName lies in that folder, as paths from
     * getAvatarFileName do.
     */
    public static String saveImageAvatar(Context context, Bitmap bitmap, String fileName) {
        clearDir(FileUtils.getDir(context, Const.DIR_AVATAR_PHOTOS));
        File file = new File(fileName);
        compressBitmap(file, bitmap);
        return file.getAbsolutePath();
    }

    public static File getLocalAMPFilesDir(Context context) {
        return FileUtils.getDir(context, File.separator + "amptoday");
    }

    public static File getVesselsPhotosDir(Context context) {
        return FileUtils.getDir(context, File.separator + Const.DIR_VESSELS_PHOTOS);
    }

    private static File getDeficiencyFilesDir() {
        return createDirByFile(new File(getExternalAppDir(), File.separator + DIR_DEFICIENCY_FILES));
    }

    private static File getAttachmentsFilesDir() {
        return createDirByFile(new File(getExternalAppDir(), File.separator + DIR_ATTACHMENTS));
    }

    public static File getDir(Context context, String dirName) {
        return createDirByFile(new File(getAppDir(context) + File.separator + dirName));
    }

    /**
     * Spaces in both the id and the name become underscores, so "v 1" and "deck photo.jpg" give
     * "v_1_deck_photo.jpg" in the vessel photos folder.
     */
    public static String createVesselPhotoFileName(Context context, String vesselId, String fileName) {
        fileName = (vesselId + "_" + fileName).replace(" ", "_");
        return getVesselsPhotosDir(context) + File.separator + fileName;
    }

    /**
     * Keeps only the last path segment of the url, so a url ending in /img/me.png gives me.png. An
     * empty url gives user_avatar. Either name is placed inside the avatar folder.
     */
    public static String getAvatarFileName(Context context, String url) {
        String avatarDefaultName = "user_avatar";
        if (!TextUtils.isEmpty(url)) {
            avatarDefaultName = getFileNameByPath(url);
        }
        return getDir(context, Const.DIR_AVATAR_PHOTOS) + File.separator + avatarDefaultName;
    }

    public static File createDeficiencyImageFileName(Context context) {
        String type = "image/*";
        return createFileName(context, type, getDeficiencyFilesDir());
    }

    public static File createAttachmentImageFileName(Context context) {
        String type = "image/*";
        return createFileName(context, type, getAttachmentsFilesDir());
    }

    /**
     * Only types starting with video or image are registered; any other type is ignored.
     */
    public static void addMediaToGallery(Context context, String fullFileName, String type) {
        if (type.startsWith("video")) {
            FileUtils.addVideoToGallery(context, fullFileName, type);
        } else if (type.startsWith("image")) {
            FileUtils.addImageToGallery(context, fullFileName, type);
        }
    }

    public static void addImageToGallery(Context context, String fullFileName, String type) {
        addFileToGallery(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, fullFileName, type);
    }

    public static void addVideoToGallery(Context context, String fullFileName, String type) {
        addFileToGallery(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, fullFileName, type);
    }

    public static boolean isFileExists(String fileFullName) {
        File file = new File(fileFullName);
        return file.exists();
    }

    /**
     * Resolves fileName inside the AMP folder from getFileDir, unlike the single-argument
     * overload, which takes a full path.
     */
    public static boolean isFileExists(Context context, String fileName) {
        File filesDir = getFileDir(context);
        return new File(filesDir, fileName).exists();
    }

    public static boolean deleteFile(String fileFullName) {
        File file = new File(fileFullName);
        return file.delete();
    }

    /**
     * Recurses with clearDir through nested folders, deleting children before the folder itself
     * because File.delete fails on a non-empty folder. The result reflects only the top folder's
     * deletion.
     */
    public static boolean deleteFilesInDir(File file) {
        clearDir(file);
        return file.delete();
    }

    private static File createFileName(Context context, String type, File filesDir) {
        String timeStamp = DateConverterManager.createTimeStamp();
        File file;
        if (type.equals("video/*")) {
            String fileName = "VID_" + timeStamp + ".mp4";
            file = new File(getFileDir(context),fileName );
        } else {
            String fileName = "IMG_" + timeStamp + ".jpg";
            file = new File(getFileDir(context), fileName);
        }
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Inserts a MediaStore row pointing at the existing file path through the DATA column, with
     * the current time as DATE_TAKEN.
     */
    private static void addFileToGallery(Context context, Uri uri, String fullFileName, String type) {
        ContentValues values = new ContentValues();

        values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.MediaColumns.MIME_TYPE, type);
        values.put(MediaStore.MediaColumns.DATA, fullFileName);

        context.getContentResolver().insert(uri, values);
    }

    private static File createDirByFile(File filesDir) {
        if (!filesDir.exists()) {
            filesDir.mkdirs();
        }
        return filesDir;
    }

    /**
     * Internal files directory of the application context; templates, saved inspections, avatars
     * and attachments live under it.
     */
    public static String getAppDir(Context context) {
        return context.getApplicationContext().getFilesDir().getAbsolutePath();
    }

    private static String getExternalAppDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    private static File getAppFile(Context context, String fileName) {
        return new File(getAppDir(context), File.separator + fileName);
    }

    /**
     * PNG is lossless, so the quality argument 100 has no effect. Any exception, including one
     * from a null bitmap, is printed and can leave the file empty, since the stream was already
     * opened.
     */
    public static void compressBitmap(File file, Bitmap bitmapImage) {
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    /**
     * A missing folder is skipped. Subfolders go through deleteFilesInDir so their contents are
     * removed first.
     */
    private static void clearDir(File file) {
        if (file.exists()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    deleteFilesInDir(files[i]);
                } else {
                    files[i].delete();
                }
            }
        }
    }

    /**
     * Works on an io thread. It builds <internal files>/<id><fileName> and rejects names that
     * resolve outside that directory. If the file is not there yet, it downloads the server image
     * with Picasso's blocking get and writes it as PNG. It then stores the local path through
     * addOrUpdateBlock. A failed download deletes the partial file and ends in an error, which the
     * subscriber only prints.
     */
    public static void saveAttachmentFile(Context context, FileDBModel file, FileLocalManager fileLocalManager) {
        Observable.just(file).flatMap(model -> {
            File appDir = new File(getAppDir(context));
            File filesDir = new File(appDir, file.getId() + file.getFileName());
            // The check runs before createNewFile, so nothing is created outside the app
            // directory.
            if (!isInsideDir(appDir, filesDir)) {
                return Observable.<FileDBModel>error(new IOException("Invalid attachment file name: " + file.getFileName()));
            }
            if (!filesDir.exists()) {
                try {
                    filesDir.createNewFile();
                    compressBitmap(filesDir, Picasso.get().load(model.getServerUrl()).get());
                } catch (IOException e) {
                    e.printStackTrace();
                    filesDir.delete();
                    return Observable.<FileDBModel>error(e);
                }
            }
            model.setLocalUrl(filesDir.getAbsolutePath());
            fileLocalManager.addOrUpdateBlock(model);
            return Observable.just(model);
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(model -> {
        }, Throwable::printStackTrace);
    }

    /**
     * Canonical paths resolve ".." and links. The trailing separator makes ".../files2/x" fail for
     * dir ".../files", and the directory itself also fails. A canonicalisation error counts as
     * outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean isSignatureDownloaded(Context context) {
        return isFileExists(context, FILE_SIGNATURE);
    }

    /**
     * The path is returned even when the signature has not been downloaded yet.
     */
    public static String getSignaturePath(Context context) {
        File filesDir = getFileDir(context);
        return new File(filesDir, FILE_SIGNATURE).getAbsolutePath();
    }
}
