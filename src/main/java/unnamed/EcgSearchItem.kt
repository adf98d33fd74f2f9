/*
 * A list item that shows one ECG search result in the item_ecg layout. bind converts the response
 * data into an EcgUiModel and passes it, the row position and a click handler to the binding. A
 * click sends the original response data back to the listener.
 */
package unnamed

import android.view.View
import com.galnoren.docter.R
import com.galnoren.docter.data.network.api.response.SearchEcgResponse
import java.time.LocalDateTime

/**
 * ECG檢測記錄
 * 單項
 */
class EcgSearchItem(
    private val data: SearchEcgResponse.Data,
    private val itemClickListener: OnItemClickListener
) : BindingItem<ItemEcgBinding>() {

    /**
     * 將 API 回應資料轉換為 UI 模型
     */
    private fun SearchEcgResponse.Data.toUiModel(): EcgUiModel {
        // ecgStartTime must match DATE_TIME_FORMAT, or LocalDateTime.parse throws while binding.
        // The phrase meaning "or signal too weak," is removed from the result text.
        return EcgUiModel(
            type = data.measureType,
            date = LocalDateTime.parse(ecgStartTime, DATE_TIME_FORMAT),
            description = measurementResult.replace("或訊號太弱，", "")
        )
    }

    override fun getLayoutId(): Int = R.layout.item_ecg

    override fun createBinding(view: View): ItemEcgBinding {
        return ItemEcgBinding.bind(view)
    }

    override fun bind(binding: ItemEcgBinding, position: Int) {
        binding.apply {
            // 設定資料
            setData(this@EcgSearchItem.data.toUiModel())

            // 設定位置
            setPosition(position)

            // 綁定點擊事件
            setClick(::handleClick)
        }
    }

    /**
     * 處理 Item 點擊
     */
    private fun handleClick(v: View?) {
        // The listener gets the raw response, not the UI model, so it sees every API field.
        itemClickListener.onItemClick(data)
    }

    /**
     * 事件回調介面
     */
    interface OnItemClickListener {
        fun onItemClick(data: SearchEcgResponse.Data)
    }
}
