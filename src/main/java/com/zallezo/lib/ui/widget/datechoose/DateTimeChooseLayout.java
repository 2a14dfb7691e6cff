/*
 * Compound view that shows a horizontal list of dates above a four-column grid of time slots and
 * keeps the chosen date and slot as strings. The constructor reads styling from XML attributes or
 * defaults, inflates the layout, builds both RecyclerViews and only then creates the empty date
 * list. initDateTime copies the caller's dates and selects the first one. Selecting a date
 * unchecks all the others, fills the date strings, picks a default slot through filterValidTime
 * and refreshes both adapters. A date tap reselects and notifies the listener once the strings are
 * set; a time tap only updates the time strings and grid.
 */
package com.zallezo.lib.ui.widget.datechoose;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallezo.lib.ui.R;
import com.zallezo.lib.ui.widget.DividerLayoutDecoration;
import com.zallezo.lib.ui.widget.datechoose.adapter.BookingDateItemAdapter;
import com.zallezo.lib.ui.widget.datechoose.adapter.BookingTimeItemAdapter;
import com.zallezo.lib.ui.widget.datechoose.model.DateChooseBean;
import com.zallezo.lib.ui.widget.datechoose.model.TimeChooseBean;
import com.zallezo.utils.SizeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateTimeChooseLayout extends LinearLayout {

    /**
     * Index of the first date; with isFromToday set, only this date has its slots compared against
     * the current clock time.
     */
    private final static int FIRST_DAY_INDEXT = 0;
    private final Context mContext;
    private RecyclerView rvDate;
    private RecyclerView rvTime;
    private OnSelectDateListener listener;

    /**
     * Filled by setupTime as start and end joined by a dash, or empty when no slot is chosen; e.g.
     * 09:00 and 10:00 give "09:00-10:00".
     */
    private String timeChoosed;
    private String dayOfWeekChoosed;
    private String dayOfMonthChoosed;
    private String dateDetailChoosed;
    private String startTimeSelect;
    private String endTimeSelect;

    /**
     * Created in initField, which runs after initView, so it is still null while the RecyclerViews
     * are being set up.
     */
    private List<DateChooseBean> dateChooseList;
    private BookingDateItemAdapter dateAdapter;

    private BookingTimeItemAdapter timeAdapter;

    /**
     * Fully transparent ARGB, so the date dividers take up space but stay invisible unless a
     * colour attribute is given.
     */
    private static final String DEFAULT_COLOR = "#00000000";
    /**
     * All sizes here are in dp and are turned into pixels with SizeUtils.dp2px before use.
     */
    private static final float DEFAULT_INDICATOR_HEIGHT = 2f;
    private static final float DEFAULT_INDICATOR_WIDTH = 28f;
    private static final float DEFAULT_ITEM_WIDTH = 34f;
    private static final float DEFAULT_DECORATION_WIDTH = 16f;
    private static final boolean DEFAULT_TIME_STATUS_VISIBLE = false;
    private static final boolean DEFAULT_IS_FROM_TODAY = true;

    private int itemDecorationColor ;
    private int itemWidth;
    private int itemDecorationWidth;
    private int itemIndicatorWidth;
    private int itemIndicatorHeight;
    private boolean timeStatusVisible;
    private boolean isFromToday;

    public DateTimeChooseLayout(@NonNull Context context) {
        this(context, null);
    }

    public DateTimeChooseLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // With no attrs every styled field takes its DEFAULT_* value.
        if (null != attrs) {
            // Resolved against the current theme with no default style attribute or resource, so
            // only the XML and the theme supply values.
            TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ui_dateTimeChooseLayout, 0, 0);
            itemDecorationColor = ta.getColor(R.styleable.ui_dateTimeChooseLayout_itemDecorationColor, Color.parseColor(DEFAULT_COLOR));
            itemWidth = ta.getDimensionPixelSize(R.styleable.ui_dateTimeChooseLayout_itemWidth, SizeUtils.dp2px(DEFAULT_ITEM_WIDTH));
            itemDecorationWidth = ta.getDimensionPixelSize(R.styleable.ui_dateTimeChooseLayout_itemDecorationWidth, SizeUtils.dp2px(DEFAULT_DECORATION_WIDTH));
            // The indicator has no attribute of its own, so it keeps its default size.
            itemIndicatorWidth = SizeUtils.dp2px(DEFAULT_INDICATOR_WIDTH);
            itemIndicatorHeight = SizeUtils.dp2px(DEFAULT_INDICATOR_HEIGHT);
            timeStatusVisible = ta.getBoolean(R.styleable.ui_dateTimeChooseLayout_timeStatusVisible,DEFAULT_TIME_STATUS_VISIBLE);
            isFromToday = ta.getBoolean(R.styleable.ui_dateTimeChooseLayout_isFromToday,DEFAULT_IS_FROM_TODAY);
            // Called only after every value has been read, since the array must not be used once
            // recycled.
            ta.recycle();
        } else {
            itemDecorationColor = Color.parseColor(DEFAULT_COLOR);
            itemWidth = SizeUtils.dp2px(DEFAULT_ITEM_WIDTH);
            itemDecorationWidth = SizeUtils.dp2px(DEFAULT_DECORATION_WIDTH);
            itemIndicatorWidth = SizeUtils.dp2px(DEFAULT_INDICATOR_WIDTH);
            itemIndicatorHeight = SizeUtils.dp2px(DEFAULT_INDICATOR_HEIGHT);
            timeStatusVisible = DEFAULT_TIME_STATUS_VISIBLE;
            isFromToday = DEFAULT_IS_FROM_TODAY;
        }

        mContext = context;

        // Inflation has to come before initView, because initView looks up both RecyclerViews by
        // id inside this layout.
        LayoutInflater.from(context).inflate(R.layout.ui_layout_date_time_choose, this);
        initView();
        initField();
    }

    public List<DateChooseBean> getDateList(){
        // Returns the internal list itself, not a copy, so any change the caller makes alters the
        // dates this view selects from.
        return dateChooseList;
    }

    public String getEndTimeSelect() {
        return endTimeSelect;
    }

    public String getSelectedDayOfMonth() {
        return dayOfMonthChoosed;
    }

    public String getSelectedDayOfWeek() {
        return dayOfWeekChoosed;
    }

    public String getSelectedDetailDate() {
        return dateDetailChoosed;
    }

    public String getSelectedTime() {
        return timeChoosed;
    }

    public String getStartTimeSelect() {
        return startTimeSelect;
    }

    /**
     * 初始化数据
     *
     */
    public void initData(){
        // Always selects index 0, so dateChooseList must hold at least one date or the get in
        // initDateChoose throws.
        initDateChoose(FIRST_DAY_INDEXT);
    }


    /**
     * 初始化日期与时间
     */
    public void initDateTime(List<DateChooseBean> dateList){
        dateChooseList.clear();// 防止添加多次
        // Null or an empty list resets the selection strings and empties both adapters.
        if(null == dateList || dateList.isEmpty()){
            setupDayofWeek(null);
            setupTime(null);
            dateAdapter.clear();
            timeAdapter.clear();
            return;
        }
        // Only the list is copied; the DateChooseBean objects are shared, so the checked flags and
        // slot statuses set later also change the caller's beans.
        dateChooseList.addAll(dateList);
        if(!dateChooseList.isEmpty()){
            initData();
        }
    }

    /**
     * Picks the slot selected by default. It returns null for a holiday or when no slot has status
     * 1; otherwise it returns the first status-1 slot. The exception is the first date with
     * isFromToday set, where it returns the first status-1 slot that starts after the current
     * time.
     */
    private TimeChooseBean filterValidTime(boolean isHoliday, List<TimeChooseBean> timeList,int dateIndex){
        if(isHoliday){
            return null;
        }
        List<TimeChooseBean> filteredList = new ArrayList<>();
        for(TimeChooseBean bean : timeList){
            if(1 == bean.getStatus()){
                filteredList.add(bean);
            }
        }
        if(filteredList.isEmpty()){
            return null;
        }
        if(isFromToday && dateIndex == FIRST_DAY_INDEXT){
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
            String timeNow = sdf.format(new Date());
            for(TimeChooseBean tcb : filteredList){
                // diff is now minus start in ms. At 10:15, a 10:30 slot gives -900000 and is
                // returned, while a 09:00 slot gives a positive diff.
                long diff = getTimeDiff("HH:mm",tcb.getStartTime(),timeNow);
                if(diff <0){
                    return tcb;
                }else{
                    // Slots that have already started, including one starting this very minute
                    // (diff 0), get status 0 in the shared bean, which is the value the filter
                    // above leaves out.
                    tcb.setStatus(0);
                }
            }
        }else{
            return filteredList.get(0);
        }
        // Reached only on the first date when every status-1 slot has already begun, leaving no
        // default slot.
        return null;
    }
    /**
     * The pattern parses only hours and minutes, so both values land on the same base day and the
     * result is end minus start in ms; a parse failure is logged and leaves 0.
     */
    private long getTimeDiff(String pattern,String start,String end){
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        long diffLong = 0;
        try {
            Calendar beginCalendar = Calendar.getInstance();
            beginCalendar.setTime(sdf.parse(start));
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(sdf.parse(end));
            diffLong = endCalendar.getTimeInMillis() - beginCalendar.getTimeInMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return diffLong;
    }

    private void initDateChoose(int index) {
        // Every flag is cleared first, so exactly one date is checked when this method ends.
        for (int i = 0; i < dateChooseList.size(); i++) {
            DateChooseBean bean = dateChooseList.get(i);
            bean.setChecked(false);
        }
        DateChooseBean selected = dateChooseList.get(index);
        selected.setChecked(true);
        setupDayofWeek(selected);
        dateAdapter.refresh(dateChooseList);
        //select time
        TimeChooseBean selectedTime = filterValidTime(selected.isHoliday(), selected.getTimeList(),index);
        setupTime(selectedTime);
        // The holiday flag and the default slot go to the time adapter before its items are
        // replaced or cleared.
        timeAdapter.setIsHoliday(selected.isHoliday());
        timeAdapter.setSelectTime(selectedTime);
        if(selected.getTimeList().isEmpty()){
            timeAdapter.clear();
        }else{
            timeAdapter.refresh(selected.getTimeList());
        }
    }

    private void initField() {
        dateChooseList = new ArrayList<>();
    }

    private void initRecycleView() {
        rvDate = findViewById(R.id.rvDateList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvDate.setLayoutManager(linearLayoutManager);
        DividerLayoutDecoration dateDecoration = new DividerLayoutDecoration(mContext, DividerItemDecoration.HORIZONTAL, itemDecorationWidth, itemDecorationColor);
        rvDate.addItemDecoration(dateDecoration);
        dateAdapter = new BookingDateItemAdapter(mContext);
        dateAdapter.setItemWidth(itemWidth);
        dateAdapter.setItemIndicatorWidth(itemIndicatorWidth);
        dateAdapter.setItemIndicatorHeight(itemIndicatorHeight);
        rvDate.setAdapter(dateAdapter);
        dateAdapter.setOnItemClickListener(new BookingDateItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, @NonNull DateChooseBean dateChooseBean) {
                // Reselecting recomputes the default slot, so a time tapped on the previous date
                // is dropped. The listener runs only when day of month, day of week and time are
                // all non-empty, so a holiday or a fully past first date produces no callback.
                initDateChoose(position);
                if(null != listener && !TextUtils.isEmpty(dayOfMonthChoosed) && !TextUtils.isEmpty(dayOfWeekChoosed) && !TextUtils.isEmpty(dayOfWeekChoosed) && !TextUtils.isEmpty(timeChoosed)){
                    listener.chooseDate(dayOfWeekChoosed, dayOfMonthChoosed,dateDetailChoosed,timeChoosed);
                }

            }
        });

        rvTime = findViewById(R.id.rvTimeGrid);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        rvTime.setLayoutManager(gridLayoutManager);
        DividerLayoutDecoration timeDecoration = new DividerLayoutDecoration(mContext, DividerItemDecoration.VERTICAL, SizeUtils.dp2px(14f), ResourcesCompat.getColor(mContext.getResources(), android.R.color.transparent, null));
        rvTime.addItemDecoration(timeDecoration);
        timeAdapter = new BookingTimeItemAdapter(mContext);
        timeAdapter.setTimeStatusVisible(timeStatusVisible);
        rvTime.setAdapter(timeAdapter);
        timeAdapter.setOnItemClickListener(new BookingTimeItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, @NonNull TimeChooseBean timeChooseBean) {
                // A slot tap updates only the time strings and the grid highlight; the date
                // listener is not called from here.
                setupTime(timeChooseBean);
                timeAdapter.setSelectTime(timeChooseBean);
                timeAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initView() {
        initRecycleView();
    }

    /**
     * Null gives empty strings, not nulls, and the date click handler treats an empty string as
     * nothing selected.
     */
    private void setupDayofWeek(DateChooseBean selected){
        if(null != selected){
            dayOfMonthChoosed = selected.getDayOfMonth();
            dayOfWeekChoosed = selected.getDayOfWeek();
            dateDetailChoosed = selected.getDate();
        }else{
            dayOfMonthChoosed = "";
            dayOfWeekChoosed = "";
            dateDetailChoosed = "";
        }
    }

    private void setupTime(TimeChooseBean selected){
        if(null != selected){
            timeChoosed = new StringBuilder(selected.getStartTime()).append("-").append(selected.getEndTime()).toString();
            startTimeSelect = selected.getStartTime();
            endTimeSelect = selected.getEndTime();
        }else{
            timeChoosed = "";
            startTimeSelect = "";
            endTimeSelect = "";
        }
    }

    /**
     * The listener is called only from a date tap, never from initDateTime or from a time tap.
     */
    public void setOnDateItemListener(OnSelectDateListener listener) {
        this.listener = listener;
    }

    /**
     * Arguments arrive as day of week, day of month, full date and the dash-joined time range, in
     * that order.
     */
    public interface OnSelectDateListener {
        void chooseDate(String week, String month,String date,String time);
    }
}
