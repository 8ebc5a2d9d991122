/*
 * Lets the user choose a start and an end date, asks the presenter for the money total in that
 * range and shows the result in a dialog. setUI fills both date labels with today and the day one
 * week earlier, in yyyy-MM-dd form. Tapping a label opens a date picker seeded from that label's
 * text and writes the chosen date back into it. The search button calls the presenter only when
 * the start date is not after the end date, and the presenter answers through renderView.
 */
package com.elbedor.manage.modules.fastfoodmodule.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.SearchMoneyResponse;
import com.elbedor.manage.injections.components.DaggerFastFoodComponent;
import com.elbedor.manage.mvp.presenters.SearchMoneyPrestener;
import com.elbedor.manage.mvp.views.SearchMoneyView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.utils.Rx;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class SearchMoneyActivity extends ToolBarActivity implements SearchMoneyView {

    @BindView(R.id.id_start_time_tv)
    TextView tv_start;
    @BindView(R.id.id_end_time_tv)
    TextView tv_end;
    @BindView(R.id.id_start_time)
    LinearLayout ll_start;
    @BindView(R.id.id_end_time)
    LinearLayout ll_end;
    @Inject
    SearchMoneyPrestener prestener;
    @BindView(R.id.id_search_money_tv)
    TextView tv_search;
    /**
     * Set once in getDefaultData and then passed to showChooseTime along with the start label.
     */
    private long beforeWeekMillis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_money);
        ButterKnife.bind(this);
        // Injection must come before attachView because the presenter field stays null until then.
        initializeDependencyInjector();
        prestener.attachView(this);
        setUI();
        bindListener();
    }

    private void bindListener() {
        Rx.click(tv_start, 1000, aVoid ->
        {
            // Both labels share showChooseTime, which reads and rewrites the label it is given.
            showChooseTime(tv_start, beforeWeekMillis);
        });
        Rx.click(tv_end, 1000, aVoid -> {
            showChooseTime(tv_end, 0);
        });

        Rx.click(tv_search, 1000, aVoid -> {
            // The arguments are passed end first and start second, matching checkDate's parameter
            // order.
            checkDate(tv_end, tv_start);
        });
    }

    /**
     * Reads both "yyyy-MM-dd" texts and splits them on "-". The deprecated Date(int,int,int)
     * treats the first value as years after 1900 and the second as a 0-based month, so the
     * values are adjusted to match. Equal dates pass, and the original strings are what get sent.
     */
    private void checkDate(TextView tv_end, TextView tv_start) {
        String endTime = tv_end.getText().toString();
        String startTime = tv_start.getText().toString();
        String[] endTimeArray = endTime.split("-");
        String[] startTimeArray = startTime.split("-");
        Date dateEnd = new Date(Integer.valueOf(endTimeArray[0]) - 1900, Integer.valueOf(endTimeArray[1]) - 1, Integer.valueOf(endTimeArray[2]));
        Date dateStart = new Date(Integer.valueOf(startTimeArray[0]) - 1900, Integer.valueOf(startTimeArray[1]) - 1, Integer.valueOf(startTimeArray[2]));
        if (dateStart.after(dateEnd)) {
            Toast.makeText(this, "开始时间不能超过结束时间", Toast.LENGTH_SHORT).show();
        } else {
            prestener.search(startTime, endTime);
        }
    }

    /**
     * Seeds the picker with the day parsed from the label text. If the text does not parse as
     * yyyy-MM-dd, the stack trace is printed and no picker opens. The Calendar is final so the
     * listener can update it and build the new label text from it.
     */
    private void showChooseTime(TextView tv_start, long date) {
        String dateTime = tv_start.getText().toString();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            long time2 = simpleDateFormat.parse(dateTime).getTime();
            final Calendar c = Calendar.getInstance();
            c.setTimeInMillis(time2);
            DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // DatePicker's monthOfYear is 0-based like Calendar.MONTH, so it is stored
                    // without adjustment.
                    c.set(year, monthOfYear, dayOfMonth);
                    tv_start.setText(DateFormat.format("yyy-MM-dd", c));
                }
            }, c.get(Calendar.YEAR),
                    c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void initializeDependencyInjector() {
        DaggerFastFoodComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build()
                .inject(this);
    }

    private void setUI() {
        setToolbarTitle("金额查询");
        getDefaultData(tv_start, tv_end);
    }

    /**
     * Default range: today in the end label and seven days earlier in the start label, both
     * formatted in the device's time zone.
     */
    private void getDefaultData(TextView tv_start, TextView tv_end) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        tv_end.setText(simpleDateFormat.format(date));
        // 604800000 ms is 7 × 24 × 3600 × 1000, which is one week. format receives a long here,
        // and DateFormat.format(Object) accepts a Number as epoch milliseconds.
        beforeWeekMillis = System.currentTimeMillis() - 604800000;
        tv_start.setText(simpleDateFormat.format(beforeWeekMillis));
    }

    /**
     * Shows the amount from the response in a dialog without a title. Tapping the confirm text
     * closes the dialog and leaves the activity open.
     */
    @Override
    public void renderView(SearchMoneyResponse response) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.toast_search_moeny, null);
        TextView tv_money = (TextView) view.findViewById(R.id.id_money_num);
        TextView tv_comfirm = (TextView) view.findViewById(R.id.id_comfim_textview);
        builder.setView(view);
        tv_money.setText(response.getAmount());
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        // requestFeature has to run before show(), because requesting a feature after the content
        // exists throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setGravity(Gravity.CENTER);
        // Removing the decor view's padding lets the custom layout reach the edges of the dialog
        // window.
        window.getDecorView().setPadding(0, 0, 0, 0);
        dialog.show();

        Rx.click(tv_comfirm, 1000, aVoid -> dialog.dismiss());
    }
}
