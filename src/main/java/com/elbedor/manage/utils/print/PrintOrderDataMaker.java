/*
 * Turns one order's detail and product list into the byte chunks of a merchant receipt. The
 * constructor only stores the order objects and the printer dimensions. getPrintData picks a 58mm
 * or 80mm PrinterWriter and writes the header, product rows, fee lines, paid total, masked
 * customer phone and store phone. It then feeds and partially cuts the paper. On success the list
 * holds two chunks: an alignment-only block, then the full receipt body.
 */
package com.elbedor.manage.utils.print;

import android.content.Context;

import com.elbedor.manage.data.entities.OrderDetailResponse;
import com.elbedor.manage.data.entities.OrderListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据封装
 */
public class PrintOrderDataMaker implements PrintDataMaker {
	Context btService;
	private String  qr;
	private int width;
	private int height;
    private OrderDetailResponse orderDetail;
    private String remark="云厨助手推出了餐厅管理系统，可用手机快速接单（来自客户的预订订单），进行订单管理、后厨管理等管理餐厅。";
    private OrderListResponse.OrderListBean orderList;
    private String totalamount;
    public PrintOrderDataMaker(Context btService, String qr, int width, int height,OrderDetailResponse orderDetail,OrderListResponse.OrderListBean orderList,String totalamount) {
		this.qr = qr;
		this.width = width;
		this.height = height;
		this.btService = btService;
        this.orderDetail=orderDetail;
        this.orderList=orderList;
        this.totalamount=totalamount;
	}

	@Override
	public List<byte[]> getPrintData(int type) {
		List<byte[]> dataList = new ArrayList<byte[]>();

		try {
			PrinterWriter printer;
			// Only the code 57 selects the 58mm writer; every other value, 58 and 80 included,
			// gets the 80mm writer, and both constructors receive height before width.
			if (type == 57) {
				printer = new PrinterWriter58mm(this.height, this.width);
			} else {
				printer = new PrinterWriter80mm(this.height, this.width);
			}
			// 初始化
			printer.setAlignCenter();
			// Flushes the centre-alignment command as its own first chunk, so the body below
			// starts from a reset buffer.
			dataList.add(printer.getDataAndReset());


			printer.setAlignLeft();

			printer.setFontSize(0);
			printer.print("「商家小票");

			printer.printLineFeed();
			printer.setAlignCenter();
			printer.printLine();
			printer.printLineFeed();

            printer.setAlignCenter();
			printer.print("星河速送");
			printer.printLineFeed();
			printer.print(orderDetail.getStorename());
            printer.printLineFeed();
			printer.printLine();

           printer.printLineFeed();
			printer.print("下单时间："+orderDetail.getPaytime());

            printer.printLineFeed();
			printer.printTwoLine();
			printer.printLineFeed();
            // These header columns match the four values written for each product below: name,
            // spec, quantity prefixed with x, and price.
            printer.printInOneLine("商品名称", "规格", "数量", "金额",0);
            printer.printLine();
            printer.setAlignLeft();

            // Prints one row per product, so three products give three rows under the header.
            for (int i = 0;i < orderList.getProdlist().size();i++) {

                printer.printInOneLine(orderList.getProdlist().get(i).getProdname(), orderList.getProdlist().get(i).getNormname(), "x" + orderList.getProdlist().get(i).getNumber(),orderList.getProdlist().get(i).getPrice(), 0);

            }


            printer.setAlignLeft();
            printer.printInOneLine("", "商品价格:￥" + orderDetail.getProdmoney(), 0);
            printer.printLineFeed();
            printer.printLine();

            printer.printLineFeed();
             printer.setAlignLeft();
            printer.printInOneLine("  包装费", "  ￥" + orderDetail.getWarpmoney(), 0);
            printer.printLineFeed();

                 printer.printInOneLine("  配送费", "  ￥" + orderDetail.getFreight(), 0);
                 printer.printLineFeed();
            // The minus sign is literal text placed before the getter's string, so a stored amount
            // of 5 prints as -￥5.
            printer.printInOneLine("[满减优惠]", "  -￥" + orderDetail.getMinusmoney(), 0);
            printer.printLineFeed();
            printer.printInOneLine("[平台优惠]", "  -￥" + orderDetail.getPlantmoney(), 0);
            printer.printLineFeed();
            printer.printLine();

            printer.printLineFeed();
            printer.printInOneLine("", " 实付：￥"+orderDetail.getTotalamount(), 0);
            printer.printLineFeed();

            printer.printTwoLine();
            printer.printLineFeed();

            printer.setAlignLeft();

            // Keeps characters 0–2 and 7–10 of the phone, so 12345678901 prints as 123****8901. A
            // number shorter than 11 characters throws StringIndexOutOfBoundsException, and the
            // catch below turns that into an empty result.
            printer.print("顾客号码："+orderDetail.getLinktel().substring(0,3)+"****"+orderDetail.getLinktel().substring(7,11));
			printer.printLineFeed();
			printer.print(orderDetail.getLinkperson());
            printer.printLineFeed();
            printer.printLine();

            printer.printLineFeed();
             printer.setAlignCenter();
            printer.print("商家电话："+orderDetail.getStoretel());

			// Twelve line feeds in two runs of six follow the store phone before the partial cut
			// ends the body chunk.
			printer.printLineFeed();
			printer.printLineFeed();
			printer.printLineFeed();
			printer.printLineFeed();
			printer.printLineFeed();
			printer.printLineFeed();

	        printer.printLineFeed();
	        printer.printLineFeed();
	        printer.printLineFeed();
	        printer.printLineFeed();
	        printer.printLineFeed();
	        printer.printLineFeed();
			printer.feedPaperCutPartial();
			dataList.add(printer.getDataAndClose());

		} catch (Exception e) {
			// Any exception from a writer or an order getter discards the chunks already built, so
			// callers get an empty list rather than a partial receipt.
			dataList = new ArrayList<byte[]>();
		}
		return dataList;
	}
}
