/* Stand-in for AndroidPdfViewer (not served by any registry): written from the app's callers, only the members they use.
   The pages are rendered with Apache PDFBox, since this host has no PdfRenderer. */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;

/** Shows the pages of a PDF one under another, rendered with PDFBox. */
public class PDFView extends FrameLayout {

    private final LinearLayout mPages;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScrollView scroll = new ScrollView(context);
        mPages = new LinearLayout(context);
        mPages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(mPages);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    /** Renders each page at the view's width (or the page's own width before layout). */
    private void show(String assetName) throws IOException {
        mPages.removeAllViews();
        try (InputStream in = getContext().getAssets().open(assetName);
             PDDocument document = Loader.loadPDF(in.readAllBytes())) {
            PDFRenderer renderer = new PDFRenderer(document);
            for (int i = 0; i < document.getNumberOfPages(); i++) {
                float pageWidth = document.getPage(i).getMediaBox().getWidth();
                float scale = getWidth() > 0 ? getWidth() / pageWidth : 1f;
                BufferedImage page = renderer.renderImage(i, scale, ImageType.RGB);
                int width = page.getWidth();
                int height = page.getHeight();
                int[] pixels = page.getRGB(0, 0, width, height, null, 0, width);
                Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
                ImageView image = new ImageView(getContext());
                image.setAdjustViewBounds(true);
                image.setImageBitmap(bitmap);
                mPages.addView(image);
            }
        }
    }

    /** Loads a document into the view. */
    public class Configurator {

        private final String mAssetName;

        private Configurator(String assetName) {
            mAssetName = assetName;
        }

        public void load() {
            try {
                show(mAssetName);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot open " + mAssetName, e);
            }
        }
    }
}
