package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import com.theartofdev.edmodo.cropper.CropImage
import java.io.File

/**
 * The avatar photo: the file the camera writes it to, and the cropped image read back.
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
}
