/*
 * Builds a licence plate entry from a region prefix, picked in a popup keyboard fragment, and a
 * typed remainder in an EditText. The constructor inflates the layout and wires the views; the
 * popup is created on the first tap of the region label and reused after that, and its selection
 * callback writes the label and passes the choice on to an optional listener. The arrow icon on
 * the label points up while the popup is open and down after it is dismissed. Callers read the
 * whole plate, the prefix alone or the remainder alone through the getter methods.
 */
package com.zallezo.lib.ui.widget.licensePlate;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zallezo.lib.ui.R;

import java.util.Arrays;
import java.util.List;

public class LicensePlateLayout extends LinearLayout {
    private EditText etInputCarNumber;
    private TextView tvCityChoose;
    /**
     * Created on the first tap and kept, so later taps show the same fragment with its list
     * already loaded.
     */
    private PlateTerritoryKeyboardFragment territoryDialogFragment;
    /**
     * Used for resources and for the FragmentActivity check that decides whether the popup can be
     * shown.
     */
    private Context context;
    private TerritoryChooseListener territoryChooseListener;
    private TextWatcher textWatcher;
    private TextView tvRemind;

    public void setTerritoryChooseListener(TerritoryChooseListener territoryChooseListener) {
        this.territoryChooseListener = territoryChooseListener;
    }

    public void setTextWatcher(TextWatcher _textWatcher) {
        textWatcher = _textWatcher;

        // initView runs in the constructor, so this holds after construction; each call adds one
        // more watcher, and every watcher added receives the changes.
        if (etInputCarNumber != null) {
            etInputCarNumber.addTextChangedListener(_textWatcher);
        }
    }

    public void setTvCityChoose(String province) {
        tvCityChoose.setText(province);
    }

    public void setTvRemind(boolean isRemind) {
        if (isRemind) {
            tvRemind.setVisibility(VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the reminder's space, so nearby views do not move
            // when it is toggled.
            tvRemind.setVisibility(INVISIBLE);
        }
    }

    public LicensePlateLayout(Context context) {
        this(context, null);
    }

    public LicensePlateLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the inflated children directly to this layout, where
        // initView then finds them by id.
        LayoutInflater.from(context).inflate(R.layout.ui_license_plate_layout, this);
        this.context = context;
        initView();
    }

    private void initView(){
        tvRemind = findViewById(R.id.tvRemind);
        tvCityChoose = findViewById(R.id.tv_city_choose);
        etInputCarNumber = findViewById(R.id.et_input_car_number);

        tvCityChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (territoryDialogFragment == null) {
                    territoryDialogFragment = new PlateTerritoryKeyboardFragment();
                    // The region list comes from a string array resource and is handed to the
                    // fragment only when the fragment is created.
                    List<String> plateCityList = Arrays.asList(context.getResources().getStringArray(R.array.ui_plate_territory_array));
                    territoryDialogFragment.initData(plateCityList);
                    territoryDialogFragment.setPlateTerritoryDialogListener(new PlateTerritoryKeyboardFragment.PlateTerritoryDialogListener() {

                        @Override
                        public void onDismiss() {
                            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ui_ic_arrow_down, null);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvCityChoose.setCompoundDrawables(null, null, drawable, null);
                        }

                        @Override
                        public void onItemClick(int position, @NonNull String item) {
                            // A blank item clears the label, and carNumberSelected then returns
                            // "".
                            tvCityChoose.setText(TextUtils.isEmpty(item) ? "" : item);
                            if (LicensePlateLayout.this.territoryChooseListener != null) {
                                LicensePlateLayout.this.territoryChooseListener.onTerritoryChoosed(item);
                            }
                        }
                    });
                }

                // If the context is not a FragmentActivity, no popup is shown, but the arrow below
                // still turns up.
                if (context instanceof FragmentActivity) {
                    territoryDialogFragment.show(((FragmentActivity) context).getSupportFragmentManager(), PlateTerritoryKeyboardFragment.class.getSimpleName());
                }
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ui_ic_arrow_up, null);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvCityChoose.setCompoundDrawables(null, null, drawable, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // A transformation method changes only the displayed text; getText still returns the
        // characters as they were typed.
        etInputCarNumber.setTransformationMethod(new UpperCaseTransform());
    }


    /**
     * 返回车牌号
     */
    public String carNumberSelected() {
        // Both parts are required: prefix 沪 with input A12345 gives 沪A12345, but an empty input
        // gives "" even when a prefix is chosen.
        if (TextUtils.isEmpty(tvCityChoose.getText().toString()) || TextUtils.isEmpty(etInputCarNumber.getText().toString())) {
            return "";
        } else {
            return tvCityChoose.getText().toString() + etInputCarNumber.getText().toString();
        }
    }

    /**
     * 返回省及直辖市  如  沪
     */
    public String carNumberTerritory() {
        if (TextUtils.isEmpty(tvCityChoose.getText().toString())) {
            return "";
        } else {
            return tvCityChoose.getText().toString();
        }
    }

    /**
     * 获取车牌中车牌号部分 如 A12345
     */
    public String getEtInputCarNumber() {
        // Returns only the typed part, without the region prefix.
        return etInputCarNumber.getText().toString();
    }

    /**
     * 手动设置车牌中车牌号部分 如 A12345
     */
    public void setEtInputCarNumber(String carNumber) {
        etInputCarNumber.setText(carNumber);
    }

    public interface TerritoryChooseListener {
        void onTerritoryChoosed(String territory);
    }
}
