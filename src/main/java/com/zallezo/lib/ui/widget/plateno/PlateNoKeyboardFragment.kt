/*
 * Shows a bottom-dialog keyboard as a ten-column grid of keys and passes key taps, confirmation
 * and dismissal to a PlateNoDialogListener. Keys sit in mData. A caller can fill it through
 * initData or setupDataAndListener, or setClickPos can fill it from a fixed digit-and-letter
 * layout. initRecyclerView gives that list to PlateNoKeyboardItemAdapter when the view is built,
 * and setClickPos refreshes the adapter again only while the dialog is visible. Each callback goes
 * through the nullable mListener and is skipped until a listener is set.
 */
package com.zallezo.lib.ui.widget.plateno

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.util.Log
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallezo.lib.ui.R
import com.zallezo.lib.ui.widget.GridSpaceLayoutDecoration
import com.zallezo.lib.ui.widget.bottomDialog.BaseBottomDialogFragment
import com.zallezo.utils.SizeUtils
import com.lanrotor.gpaysdk.utils.click

class PlateNoKeyboardFragment : BaseBottomDialogFragment() {

    private var rvPlateno: RecyclerView? = null
    private var tvConfirm: TextView? = null

    private var mData: MutableList<KeyBoardData> = mutableListOf()
    private var mAdapter: PlateNoKeyboardItemAdapter? = null
    private var mListener: PlateNoDialogListener? = null
    private var mContext: Context? = null


    /**
     * Sent as-is to onComplete when confirm is tapped; stays 1 until setClickPos changes it.
     */
    private var clickPos: Int = 1
    override fun init() {
        initView()
    }

    override fun getLayoutId(): Int {
        return R.layout.ui_dialog_plateno_keyboard
    }


    private fun initView() {
        // Relies on the base class having set rootView before init runs; the !! throws otherwise.
        rvPlateno = rootView!!.findViewById(R.id.rvKeyBoard)
        tvConfirm = rootView!!.findViewById(R.id.tvConfirm)
        initRecyclerView()
        // Reports clickPos rather than any key, then dismisses, which in turn fires onDismiss
        // below.
        tvConfirm?.click {
            mListener?.onComplete(clickPos)
            dismiss()
        }

    }

    /**
     * Replaces mData only; the adapter shows these keys at its next refresh.
     */
    fun initData(dataList: List<KeyBoardData>){
        mData.clear()
        mData.addAll(dataList)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mListener?.onDismiss()
    }

    /**
     * pos must be a decimal integer, or toInt throws before anything changes. The rebuilt layout
     * replaces any keys given to initData. When the fragment isn't visible, the adapter keeps its
     * old keys until a later refresh, such as the one in initRecyclerView.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setClickPos(pos: String) {
        Log.e("PlateNoKeyboardFragment", "setClickPos------------pos:${pos}")
        clickPos = pos.toInt()
        initData()

        if (this.isVisible) {
            Log.e("PlateNoKeyboardFragment", "setClickPos------------isVisible:${this.isVisible}")
            mAdapter?.refresh(mData)
        }
    }

    private fun initRecyclerView() {
        mAdapter = PlateNoKeyboardItemAdapter(requireContext())
        // With single-cell keys and ten columns, the 39 built-in keys fill rows of 10, 10, 10 and
        // 9.
        rvPlateno?.layoutManager = GridLayoutManager(requireContext(), 10)
        rvPlateno?.addItemDecoration(
            GridSpaceLayoutDecoration(
                10,
                SizeUtils.dp2px(12f),
                SizeUtils.dp2px(2f)
            )
        )
        mAdapter?.setOnItemClickListener(object : PlateNoKeyboardItemAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: KeyBoardData) {
                // The adapter reports taps on every key, so disabled and EMPTY keys are dropped
                // here; BACKSPACE still reaches the listener.
                if (!data.canSelect) return
                if (data.type == PlateNoKeyboardFragment.KEY_EMPTY) return
                mListener?.onItemClick(position, data)
            }
        })
        rvPlateno?.adapter = mAdapter
        mAdapter?.refresh(mData)

    }

    private fun initData() {
        mData.clear()
        if (clickPos <= 1) {
            (0 until 10).forEach {
                mData.add(KeyBoardData((it).toString(), KEY_NUM, false))
            }
        } else {
            (0 until 10).forEach {
                mData.add(KeyBoardData((it).toString(), KEY_NUM, true))
            }
        }
        mData.addAll(
            listOf(
                KeyBoardData("Q", KEY_NUM),
                KeyBoardData("W", KEY_NUM),
                KeyBoardData("E", KEY_NUM),
                KeyBoardData("R", KEY_NUM),
                KeyBoardData("T", KEY_NUM),
                KeyBoardData("Y", KEY_NUM),
                KeyBoardData("U", KEY_NUM),
                KeyBoardData("I", KEY_NUM, false),
                KeyBoardData("O", KEY_NUM, false),
                KeyBoardData("P", KEY_NUM),
                KeyBoardData("A", KEY_NUM),
                KeyBoardData("S", KEY_NUM),
                KeyBoardData("D", KEY_NUM),
                KeyBoardData("F", KEY_NUM),
                KeyBoardData("G", KEY_NUM),
                KeyBoardData("H", KEY_NUM),
                KeyBoardData("J", KEY_NUM),
                KeyBoardData("K", KEY_NUM),
                KeyBoardData("L", KEY_NUM),
                KeyBoardData("Z", KEY_NUM),
                KeyBoardData("X", KEY_NUM),
                KeyBoardData("C", KEY_NUM),
                KeyBoardData("V", KEY_NUM),
                KeyBoardData("B", KEY_NUM),
                KeyBoardData("N", KEY_NUM),
                KeyBoardData("M", KEY_NUM),
                KeyBoardData("EMPTY", KEY_EMPTY),
                KeyBoardData("EMPTY", KEY_EMPTY),
                KeyBoardData("BACKSPACE", KEY_BACKSPACE),
            )
        )
    }


    /**
     * Call this before the view is built so the keys reach the adapter through initRecyclerView.
     */
    fun setupDataAndListener(
        itemList: List<KeyBoardData>,
        extra: String?,
        listener: PlateNoDialogListener
    ) {
        initData(itemList)
        setPlateNoDialogListener(listener)
    }


    fun setPlateNoDialogListener(listener: PlateNoDialogListener) {
        this.mListener = listener
    }

    interface PlateNoDialogListener {
        fun onItemClick(position: Int, data: KeyBoardData)
        fun onComplete(position: Int)
        fun onDismiss()
    }

    /**
     * These values are also the adapter's view types, one item layout each.
     */
    companion object {

        const val KEY_NUM = 1
        const val KEY_EMPTY = 2
        const val KEY_BACKSPACE = 3


    }
}
