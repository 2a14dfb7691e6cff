/*
 * Shows a bottom dialog with a 10-column grid of selectable strings. Callers fill mData through
 * initData or setupDataAndListener before the view is built. init then finds the RecyclerView,
 * attaches the adapter and hands it mData. A tap forwards the position and item to the listener
 * and dismisses the dialog, so one selection yields onItemClick followed by onDismiss.
 */
package com.zallezo.lib.ui.widget.licensePlate

import android.content.Context
import android.content.DialogInterface

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zallezo.lib.ui.R
import com.zallezo.lib.ui.widget.GridSpaceLayoutDecoration
import com.zallezo.lib.ui.widget.bottomDialog.BaseBottomDialogFragment
import com.zallezo.lib.ui.widget.licensePlate.adapter.TerritorySoftInputItemAdapter
import com.zallezo.utils.SizeUtils

class PlateTerritoryKeyboardFragment : BaseBottomDialogFragment() {

    private val mData: MutableList<String> = mutableListOf()
    private var mContext: Context? = null
    private var mListener: PlateTerritoryDialogListener? = null
    private var rvTerritory: RecyclerView? = null
    private var mAdapter: TerritorySoftInputItemAdapter? = null

    override fun getLayoutId() = R.layout.ui_dialog_plate_territory_softinput

    override fun init() {
        initView()
    }

    /**
     * Replaces the list's contents rather than the list itself. This method does not notify the
     * adapter, so data set after the grid is built is not pushed to it here.
     */
    fun initData(dataList: List<String>) {
        mData.clear()
        mData.addAll(dataList)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mListener?.onDismiss()
    }

    fun setPlateTerritoryDialogListener(listener: PlateTerritoryDialogListener) {
        mListener = listener
    }

    /**
     * Combines initData and setPlateTerritoryDialogListener. Call it before showing, so mData is
     * filled when initRecyclerView hands it to the adapter.
     */
    fun setupDataAndListener(
        itemList: List<String>,
        selectedValue: String?,
        listener: PlateTerritoryDialogListener
    ) {
        initData(itemList)
        setPlateTerritoryDialogListener(listener)
    }

    private fun initView() {
        // rootView!! throws if the layout has not been inflated, so init must run only after the
        // base class has created rootView.
        rvTerritory = rootView!!.findViewById<RecyclerView>(R.id.rvTerritoryGrid)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        //设置recyclerView
        mAdapter = TerritorySoftInputItemAdapter(requireContext())
        // 设置网格布局 10列
        rvTerritory?.layoutManager = GridLayoutManager(requireContext(), 10)
        // The first argument repeats the layout manager's 10 columns. The spacing values are 12dp
        // and 2dp converted to pixels.
        rvTerritory?.addItemDecoration(
            GridSpaceLayoutDecoration(
                10,
                SizeUtils.dp2px(12f),
                SizeUtils.dp2px(2f)
            )
        )
        // 绑定事件
        mAdapter?.setOnItemClickListener(object : TerritorySoftInputItemAdapter.OnItemClickListener {

            override fun onItemClick(position: Int, item: String) {
                mListener?.onItemClick(position, item)
                // Closes the keyboard after a single pick, which in turn runs onDismiss and
                // notifies the listener again.
                dismiss()
            }
        })
        rvTerritory?.adapter = mAdapter
        // The adapter receives mData as it stands when the view is built.
        mAdapter?.refresh(mData)
    }

    interface PlateTerritoryDialogListener {
        fun onItemClick(position: Int, item: String)

        fun onDismiss()
    }
}
