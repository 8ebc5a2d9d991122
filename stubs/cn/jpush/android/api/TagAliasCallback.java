// Stand-in for the JPush push-service SDK: a plain stand-in for this project, not the vendor's code.
package cn.jpush.android.api;

import java.util.Set;

/**
 * Result of setting the push alias; code 0 means it was set.
 */
public interface TagAliasCallback {

    void gotResult(int code, String alias, Set<String> tags);
}
