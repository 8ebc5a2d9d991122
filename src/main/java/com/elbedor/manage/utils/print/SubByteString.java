/*
 * Cuts text into pieces that fit a byte budget measured in GB2312, where a Chinese character takes
 * two bytes and an ASCII character one. subStr returns the longest prefix within the budget.
 * getSubedStrings calls it repeatedly to count the pieces and then to build them. It then pads
 * each piece either with trailing spaces or with a leading yen sign and spaces.
 */
package com.elbedor.manage.utils.print;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;

public class SubByteString {

	/**
	 * Shortens the prefix one character at a time until its GB2312 size fits. With 3, "中文ab" goes
	 * to "中文a" (5 bytes), then "中文" (4), then "中" (2), which is returned. A limit of 1 on text
	 * starting with a Chinese character returns an empty string.
	 */
	public static String subStr(String src, int tempSubLength) throws UnsupportedEncodingException {

		if (src == null)
			return "";

		int subSLength = tempSubLength;

		if (src.length() < tempSubLength)
			tempSubLength = src.length();

		// 截取子串
		String subStr = src.substring(0, tempSubLength);

		int subStrByetsL = subStr.getBytes("gb2312").length;// 子串长度
		int cutLength = subSLength;
		// 判断是否想要的结果
		while (subStrByetsL > subSLength) {
			int subSLengthTemp = --cutLength;

			if (subSLengthTemp > src.length())
				subSLengthTemp = src.length();

			// 又一次截取子串
			subStr = src.substring(0, subSLengthTemp);
			subStrByetsL = subStr.getBytes("gb2312").length;
		}
		return subStr;

	}

	/**
	 * @param charLength
	 *            每一个字符串长度
	 * @param flag
	 *            "0" -左边 其它 - 右边
	 */
	public static String[] getSubedStrings(String string, int charLength, String flag) {
		String tmpStr[] = null;

		if (TextUtils.isEmpty(string))
			return tmpStr;


			// do not modify string
			String str = new String(string);
			// create array
			int len = 0;

			try {				
				// Piece count is the number of prefixes subStr cuts from the text, so 10
				// single-byte characters with 4 gives 3.
				String rest = str;
				while (rest.length() > 0) {
					String piece = subStr(rest, charLength);
					// An empty piece means the next character alone exceeds charLength bytes;
					// without this break rest would never shrink, so the remaining text is left
					// out.
					if (piece.length() == 0)
						break;
					rest = rest.substring(piece.length());
					len++;
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}


			// The second pass repeats the same cuts on a fresh copy, so it produces the len pieces
			// counted above.
			tmpStr = new String[len];

			for (int i = 0; i < len; i++) {
				try {										
					tmpStr[i] = subStr(str, charLength);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}

				str = str.substring(tmpStr[i].length());
			}

			int flagID = 0;
			int spaces = 0;
			if ("0".equals(flag)) {
				try {
					for (int i = 0; i < tmpStr.length; i++) {
						// Both the loop bound and the test re-encode the growing piece, adding two
						// spaces while it is under charLength. With 4, "ab" becomes "ab" plus two
						// spaces, and "a" becomes "a" plus four spaces, which is 5 bytes.
						for (int j = 0; j < tmpStr[i].getBytes("gb2312").length; j++) {

							if (tmpStr[i].getBytes("gb2312").length < charLength) {

								tmpStr[i] = tmpStr[i] + "  ";
								flagID++;
							}
						}
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}

			} else {
				try {
					// spaces is set once and decremented across all pieces, so each later piece
					// gets less room for padding.
					spaces = charLength;

					for (int i = 0; i < tmpStr.length; i++) {
						// Each pass prepends one prefix chosen from the current text: a space when
						// it contains 金额, two spaces once it contains ￥, otherwise ￥. With 4, "12"
						// becomes "￥12" (4 bytes) and stops, leaving spaces at 3.
						while (spaces - tmpStr[i].getBytes("gb2312").length >= 0) {
							StringBuilder sb = new StringBuilder(tmpStr[i]);

						    if(sb.indexOf("金额") != -1)
                            {
                                sb.insert(0," ");
                            }
							else if(sb.indexOf("￥") != -1)
							{
								sb.insert(0,"  ");
							}
							else
							{
                                sb.insert(0, "￥");
                            }
							spaces--;
							tmpStr[i] = sb.toString();
						}
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}

		return tmpStr;

	}
}
