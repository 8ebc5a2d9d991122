// Stand-in for the Hyphenate (Easemob) chat SDK: a plain stand-in for this project, not the vendor's code.
package com.hyphenate.chat;

/**
 * Chat-service options handed to {@link com.hyphenate.easeui.controller.EaseUI#init}. The in-memory
 * stand-in has nothing to configure, so it holds no settings.
 */
public class EMOptions {
}
