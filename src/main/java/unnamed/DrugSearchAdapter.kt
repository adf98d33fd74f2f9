/*
 * Shows drug search results in a RecyclerView. update swaps in the new results and callback
 * together. Each bind writes the row's Chinese name and wires the row and its info button to that
 * callback. Results are told apart by type, and any other item shows empty text.
 */
package unnamed

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.R
import com.galnoren.docter.data.network.api.response.SearchDrugChuChineseResponse
import com.galnoren.docter.data.network.api.response.SearchDrugWesternResponse

/**
 * The drugs a search found, one row each: a tap on the row or on its info button hands the row's
 * result to the callback.
 */
class DrugSearchAdapter : RecyclerView.Adapter<DrugSearchAdapter.ResultHolder>() {

    private val results = mutableListOf<Parcelable>()
    /**
     * This is null until the first update. Rows only exist after update, so a click always finds
     * it set.
     */
    private var callback: ResultCallback? = null

    fun update(items: List<Parcelable>, resultCallback: ResultCallback) {
        results.clear()
        results.addAll(items)
        callback = resultCallback
        // Redraws every row, which rebuilds each click listener with the position it now has.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = results.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ResultHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_drug_add, parent, false))

    override fun onBindViewHolder(holder: ResultHolder, position: Int) {
        val data = results[position]
        // The !! throws if item_drug_add has no name_text view.
        holder.itemView.findViewById<TextView>(R.id.name_text)!!.text = when (data) {
            is SearchDrugWesternResponse.Data -> data.chineseName
            is SearchDrugChuChineseResponse.Data -> data.chinese_name
            else -> ""
        }
        // position is captured at bind time. It stays correct because update rebinds all rows.
        holder.itemView.setOnClickListener { callback?.onItemClick(position, data) }
        // The !! throws if the row layout lacks info_button.
        holder.itemView.findViewById<View>(R.id.info_button)!!.setOnClickListener { callback?.onInfoClick(position, data) }
    }

    class ResultHolder(view: View) : RecyclerView.ViewHolder(view)

    interface ResultCallback {
        fun onInfoClick(position: Int, data: Any)
        fun onItemClick(position: Int, data: Any)
    }
}
