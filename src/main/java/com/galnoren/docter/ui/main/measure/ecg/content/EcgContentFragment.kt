/*
 * Displays one ECG record passed in the fragment arguments and lets the user share its image. A
 * fragment-scoped view model maps the record to a ui state. Picasso loads the image URL into an
 * inner target, which shows the bitmap in the image view and keeps it on the view model. Sharing
 * reads that stored bitmap, writes it as a PNG into the cache directory and sends it through a
 * chooser with a URI. Sharing starts from a listener registered on the activity-shared view model,
 * and it does nothing until an image has loaded.
 */
package com.galnoren.docter.ui.main.measure.ecg.content

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.davemorrissey.labs.subscaleview.ImageSource
import com.galnoren.docter.data.network.api.response.SearchEcgResponse
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import java.io.File
import java.io.FileOutputStream
import unnamed.BackPressListener
import unnamed.BaseFragment
import unnamed.EcgContentBinding
import unnamed.EcgViewModelFactory
import unnamed.EcgViewModel
import unnamed.MainViewModel

class EcgContentFragment : BaseFragment() {

    override val di: DI by closestDI()

    private lateinit var binding: EcgContentBinding
    private val appContext by lazy { requireContext().applicationContext }
    private val factory: EcgViewModelFactory by instance()
    private val ecgViewModel by lazy {
        ViewModelProvider(this, factory)
            .get(EcgViewModel::class.java)
    }
    private val sharedViewModel by activityViewModels<MainViewModel>()
    private val cacheDir by lazy { appContext.cacheDir }
    /**
     * Registered below as the shared view model's menu callback, so its onResume is the only entry
     * point for sharing.
     */
    private val lifecycleCallbacks = object : BackPressListener {
        override fun onResume() { shareImage() }
    }
    // Picasso holds a target only weakly, so the screen keeps it until the image arrives.
    private val imageLoadCallback = ImageLoadCallback()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        EcgContentBinding.inflate(inflater, container, false)
            .also { binding = it }
            .apply { lifecycleOwner = viewLifecycleOwner }
            .apply {
                (requireArguments().get("Docter Data") as SearchEcgResponse.Data?)?.let {
                    viewModel = ecgViewModel.toUiState(it)
                    loadImage(it.imageUrl)
                }
            }

        sharedViewModel.menuCallback = lifecycleCallbacks
        return binding.root
    }

    /**
     * 儲存圖片並取得其 Uri
     */
    private fun saveBitmapToUri(bitmap: Bitmap): Uri {
        // Every call writes the same images/image.png under the cache directory, so each share
        // replaces the previous file.
        val file = File(cacheDir, "images")
        if (!file.exists()) file.mkdirs()

        val filePath = "$file/image.png"
        val outputStream = FileOutputStream(filePath)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        outputStream.close()

        val imagePath = File(file, "image.png")
        // From API 24, handing a file URI to another app is rejected, so a FileProvider content
        // URI is used instead. The authority string must match the provider declared for the app.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(appContext, "com.galnoren.docter.FileProvider", imagePath)
        } else Uri.fromFile(imagePath)
    }

    /**
     * 分享心電圖圖片
     */
    private fun shareImage() {
        // Without a loaded bitmap nothing is shared. Errors while saving are only printed and no
        // chooser opens.
        ecgViewModel.bitmap?.let { bitmap ->
            bitmap.runCatching { saveBitmapToUri(this) }.onSuccess { uri ->
                val shareIntent = Intent(Intent.ACTION_SEND)
                // Lets the receiving app read the content URI without holding storage permission.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                shareIntent.setDataAndType(uri, appContext.contentResolver.getType(uri))
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                startActivity(Intent.createChooser(shareIntent, "Choose an app"))
            }.onFailure { it.printStackTrace() }
        }
    }

    /**
     * 載入心電圖圖片
     */
    private fun loadImage(url: String?) {
        // Picasso delivers the result to the target on the main thread, so the callback can touch
        // the view directly.
        lifecycleScope.launch { Picasso.get().load(url).into(imageLoadCallback) }
    }

    private inner class ImageLoadCallback : Target {

        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            bitmap?.let { binding.image.setImage(ImageSource.bitmap(it)) }
            // Stored even when null, so a null result clears any earlier bitmap and shareImage
            // then does nothing.
            ecgViewModel.bitmap = bitmap
        }

        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
    }
}
