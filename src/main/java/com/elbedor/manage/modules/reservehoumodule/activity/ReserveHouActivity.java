package com.elbedor.manage.modules.reservehoumodule.activity;

import android.content.Context;
import android.content.Intent;

import com.elbedor.manage.modules.salehousemodule.activity.SaleHouseWebActivity;

/**
 * House viewing reservations (预约看房): the reserve-house module's web page, shown like the
 * houses for sale.
 */
public class ReserveHouActivity extends SaleHouseWebActivity {

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ReserveHouActivity.class);
    }

    @Override
    protected String pagePath() {
        return "/manage/reserveHouseList.html";
    }
}
