/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.welberex.base.api.event;

public class UserInfoNotify {
}
