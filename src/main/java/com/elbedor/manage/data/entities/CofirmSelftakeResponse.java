/*
 * Holds no data: a memberless type that, unlike its siblings, does not extend BaseResp.
 */
package com.elbedor.manage.data.entities;

public class CofirmSelftakeResponse {
}
