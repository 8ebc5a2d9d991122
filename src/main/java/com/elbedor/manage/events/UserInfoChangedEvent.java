/*
 * Field-less event signalling that user information has changed; it carries no details of the
 * change.
 */
package com.elbedor.manage.events;

/**
 * 用户信息有变化
 */

public class UserInfoChangedEvent {
  public UserInfoChangedEvent() {
  }
}
