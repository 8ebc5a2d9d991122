package com.elbedor.manage.modules.visitormodule;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elbedor.manage.AppTestCase;
import com.elbedor.manage.R;
import com.elbedor.manage.modules.MainActivity;
import com.elbedor.manage.modules.expressmodule.ScannerDevice;
import com.elbedor.manage.modules.expressmodule.activity.BarcodeScannerActivity;
import com.elbedor.manage.modules.visitormodule.activity.VisitorRecordActivity;
import com.elbedor.manage.modules.visitormodule.activity.VisitorRecordListActivity;
import com.google.zxing.BarcodeFormat;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Visitors: the community's visitor records page by page, and a pass scanned at the gate that is
 * validated once.
 */
public class VisitorModuleTest extends AppTestCase {

    @Test
    public void visitorRecordsLoadPageByPage() {
        signIn("13800000001");
        Activity records = Robolectric.buildActivity(VisitorRecordListActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recycler_view);
        // a page of 15 and the footer that asks for the next
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 16);
        settle();
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("阳光花园 1栋1单元101", text(first, R.id.estate_txt));
        assertEquals("王磊[男]", text(first, R.id.info_txt));
        assertEquals("待到访", text(first, R.id.status_txt));
        list.scrollToPosition(15);
        // the community's 16th pass comes with the second page
        await(() -> list.getAdapter().getItemCount() == 17);
    }

    @Test
    public void aScannedPassIsValidated() throws Exception {
        MainActivity main = mainScreen("13800000001");
        main.findViewById(R.id.ic_scan).performClick();
        Intent scan = nextStarted();
        BarcodeScannerActivity scanner = ScannerDevice.open(scan);
        ScannerDevice.show(scanner, "visitor|v2|", BarcodeFormat.QR_CODE);
        returnResult(main, scan, scanner);
        Activity pass = Robolectric.buildActivity(VisitorRecordActivity.class, nextStarted()).setup().get();
        await(() -> text(pass.getWindow().getDecorView(), R.id.status_txt).equals("已到访"));
        assertEquals("李娜[女]", text(pass.getWindow().getDecorView(), R.id.info_txt));
    }

    @Test
    public void aUsedPassIsRefused() {
        signIn("13800000001");
        Robolectric.buildActivity(VisitorRecordActivity.class, VisitorRecordActivity.getCallingIntent(app, "v3")).setup();
        await(() -> "该通行证已使用".equals(ShadowToast.getTextOfLatestToast()));
    }
}
