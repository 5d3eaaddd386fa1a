/*
 * Shows one photo full-screen in a zoomable PhotoView under a toolbar titled by the caller.
 * viewPhoto is the entry point: it puts the URL or path, a server flag and the title into intent
 * extras, and onCreate reads them back. Server images are loaded by Picasso, local ones are
 * decoded from the file path by FileUtils, and the up button closes the screen.
 */
package com.misalia.inspector.gmsipandroid.app.screens.attachments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.utils.FileUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

public class ViewPhotoActivity extends AppCompatActivity {

    public static final String ARG_URL = "argUrl";
    public static final String ARG_SERVER = "argServer";
    public static final String ARG_TITLE = "argTitle";

    @BindView(R.id.photo_view)
    PhotoView photoView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public static void viewPhoto(Context context, String url, boolean isServerImage, String title) {
        Intent intent = new Intent(context, ViewPhotoActivity.class);
        intent.putExtra(ARG_URL, url);
        intent.putExtra(ARG_SERVER, isServerImage);
        intent.putExtra(ARG_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_photo);
        // Binding must come before setSupportActionBar, because toolbar stays null until
        // ButterKnife fills the annotated fields.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        String url = getIntent().getStringExtra(ARG_URL);
        // The flag defaults to false, so an intent without it treats url as a local file path.
        boolean isServerImage = getIntent().getBooleanExtra(ARG_SERVER, false);
        String intentTitle = getIntent().getStringExtra(ARG_TITLE);
        getSupportActionBar().setTitle(intentTitle);

        if (isServerImage) {
            Picasso.get().load(url).fit().centerCrop().into(photoView);
        } else {
            Bitmap bitmap = FileUtils.getBitmap(url);
            photoView.setImageBitmap(bitmap);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return false;
        }
        return super.onOptionsItemSelected(item);

    }
}
