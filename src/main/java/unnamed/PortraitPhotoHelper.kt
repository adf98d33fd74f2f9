package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.core.content.FileProvider
import com.theartofdev.edmodo.cropper.CropImage
import java.io.File

/**
 * The app's photos: the avatar (the file the camera writes it to, and the cropped image read back)
 * and the record photos (camera or gallery, handed to the callback as a bitmap). The DI glue binds
 * it under the name PhotoHelper.
 */
class PortraitPhotoHelper(context: Context) {
    private val context: Context = context.applicationContext

    /**
     * With isNew a fresh empty file replaces the last photo, for the camera to write into.
     */
    fun getPhotoFileUri(isNew: Boolean): Uri {
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "portrait.jpg")
        if (isNew) {
            file.delete()
            file.parentFile?.mkdirs()
            file.createNewFile()
        }
        return FileProvider.getUriForFile(context, "com.galnoren.docter.FileProvider", file)
    }

    fun getCroppedBitmap(result: CropImage.ActivityResult): Bitmap {
        return context.contentResolver.openInputStream(result.uri)!!.use { BitmapFactory.decodeStream(it) }
    }

    private var callback: Callback? = null

    fun interface Callback {
        fun onPhoto(bitmap: Bitmap)
    }

    fun setPhotoCallback(callback: Callback) {
        this.callback = callback
    }

    /**
     * A gallery pick, offering the camera (writing into a fresh record photo file) beside it.
     */
    fun createPhotoIntent(): Intent {
        val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, newRecordPhotoUri())
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        val gallery = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        return Intent.createChooser(gallery, null)
            .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera))
    }

    /**
     * The picked image (or, when the result carries none, the camera's file) goes to the callback.
     */
    fun handleActivityResult(result: ActivityResult, requestCode: Int) {
        if (result.resultCode != Activity.RESULT_OK) return
        val uri = result.data?.data ?: recordPhotoUri()
        val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return
        callback?.onPhoto(bitmap)
    }

    private fun recordPhotoFile() = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "record.jpg")

    private fun recordPhotoUri(): Uri = FileProvider.getUriForFile(context, "com.galnoren.docter.FileProvider", recordPhotoFile())

    private fun newRecordPhotoUri(): Uri {
        val file = recordPhotoFile()
        file.delete()
        file.parentFile?.mkdirs()
        file.createNewFile()
        return recordPhotoUri()
    }
}
