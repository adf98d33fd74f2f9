/* Stand-in for Android-Image-Cropper (not served by any registry): written from the app's callers, only the members they use. */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the source image with the crop window; "Crop" writes the image cut to the window to a
 * cache file and returns it as CropImage.ActivityResult, "Cancel" returns RESULT_CANCELED.
 */
public class CropImageActivity extends Activity {

    private CropImageView mCropImageView;
    private Uri mSource;
    private CropImageOptions mOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mSource = intent.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        mOptions = intent.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_OPTIONS);
        if (mOptions == null) {
            mOptions = new CropImageOptions();
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mCropImageView = new CropImageView(this);
        mCropImageView.setGuidelines(mOptions.guidelines);
        root.addView(mCropImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout buttons = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(v -> cropImage());
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(crop, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);
        setContentView(root);

        // The library decodes a down-sampled bitmap in the background. This stub decodes the whole
        // image on the main thread, and a null source fails here with an error result instead of
        // opening the library's image picker.
        try (InputStream in = getContentResolver().openInputStream(mSource)) {
            mCropImageView.setImageBitmap(BitmapFactory.decodeStream(in));
            mCropImageView.setAspectRatio(mOptions.aspectRatioX, mOptions.aspectRatioY);
        } catch (Exception e) {
            setResult(e);
        }
    }

    /**
     * Cropping runs on the main thread here, unlike the library's background task.
     */
    private void cropImage() {
        try {
            Bitmap bitmap = mCropImageView.getCroppedImage(mOptions.outputRequestWidth, mOptions.outputRequestHeight);
            Rect rect = mCropImageView.getCropRect();
            File file = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Intent data = new Intent();
            data.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                    new CropImage.ActivityResult(mSource, Uri.fromFile(file), null, rect));
            setResult(RESULT_OK, data);
            finish();
        } catch (Exception e) {
            setResult(e);
        }
    }

    private void setResult(Exception error) {
        Intent data = new Intent();
        data.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(mSource, null, error, null));
        setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, data);
        finish();
    }
}
