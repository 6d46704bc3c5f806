/*
 * Carries one path string, null until set.
 */
package com.welberex.base.api.bean;

import java.io.Serializable;

public class UploadImageBean implements Serializable {

    public String path;
}
