/*
 * Wraps a list of package entities under the goods field.
 */
package com.welberex.base.api.bean;

import java.io.Serializable;
import java.util.List;

public class VipGoodResp implements Serializable {
    public List<VipPackageEntity> goods;
}
