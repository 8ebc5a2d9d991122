/*
 * Contract for turning data into ordered byte chunks for a printer-width code.
 */
package com.elbedor.manage.utils.print;

import java.util.List;

public interface PrintDataMaker {
    List<byte[]> getPrintData(int witch);
}
