/*
 * A mutable holder for the fields read from one license file, with plain getters and setters and
 * no checks of its own. VerifyLicenseUtils.getLicenseInfo creates and fills it. Each optional
 * entry is set only when the license returns it with a zero status key. Otherwise a String or
 * object field stays null, and maxServiceNumber stays 0, so callers must handle both. The anchor
 * strings are built from raw bytes with the platform default charset.
 */
package com.ralvalor.yyzc.license.verify;

/**
 * License信息实体类
 *
 */
public class LicenseBean {
    /**
     * The product fields and the four time values below are always copied from the loaded license;
     * the optional fields further down may be left unset.
     */
    private String productName;
    private String productModel;
    private String productOwner;
    // OEM单位名称
    private String productOem;
    // 代理商名称
    private String productBroker;

    // 授权起始时间
    private long validStart;
    // 授权到期时间
    private long validEnd;
    // 维保起始时间
    private long supportStart;
    // 维保结束时间
    private long supportEnd;

    // 授权设备sn
    private String anchorDevSn;
    // 授权媒质VolumnSN
    private String anchorMediaSn;
    /**
     * Filled from the license's user anchor bytes, decoded with the default charset. It is null
     * when that anchor is absent or its read reports a non-zero key.
     */
    private String anchorUserId;
    // 授权用户编号
    private String anchorCustomerId;
    /**
     * Filled the same way as anchorUserId, from the registration anchor, and null under the same
     * conditions.
     */
    private String anchorRegId;
    // 可用功能代码范围
    private String availableFuncRange;
    // 扩展字段1
    private String extendedField1;
    // 扩展字段2
    private String extendedField2;
    // 最大安装套数
    private String maxInstalledSets;

    /**
     * Read through getElu32("maxServiceNumber") and unboxed into a primitive. A license without
     * this entry leaves it at 0, so 0 cannot be told apart from a missing limit.
     */
    private long maxServiceNumber;
    // 最大业务流量
    private String maxServiceTraffic;
    // 最小服务器配置
    private MinServerConfigInfo minServerConfig;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public String getProductOwner() {
        return productOwner;
    }

    public void setProductOwner(String productOwner) {
        this.productOwner = productOwner;
    }

    public String getProductOem() {
        return productOem;
    }

    public void setProductOem(String productOem) {
        this.productOem = productOem;
    }

    public String getProductBroker() {
        return productBroker;
    }

    public void setProductBroker(String productBroker) {
        this.productBroker = productBroker;
    }

    /**
     * Holds the raw long from the license with no unit conversion; the end and support values work
     * the same way.
     */
    public long getValidStart() {
        return validStart;
    }

    public void setValidStart(long validStart) {
        this.validStart = validStart;
    }

    public long getValidEnd() {
        return validEnd;
    }

    public void setValidEnd(long validEnd) {
        this.validEnd = validEnd;
    }

    public long getSupportStart() {
        return supportStart;
    }

    public void setSupportStart(long supportStart) {
        this.supportStart = supportStart;
    }

    public long getSupportEnd() {
        return supportEnd;
    }

    public void setSupportEnd(long supportEnd) {
        this.supportEnd = supportEnd;
    }

    public String getAnchorDevSn() {
        return anchorDevSn;
    }

    public void setAnchorDevSn(String anchorDevSn) {
        this.anchorDevSn = anchorDevSn;
    }

    public String getAnchorMediaSn() {
        return anchorMediaSn;
    }

    public void setAnchorMediaSn(String anchorMediaSn) {
        this.anchorMediaSn = anchorMediaSn;
    }

    public String getAnchorUserId() {
        return anchorUserId;
    }

    public void setAnchorUserId(String anchorUserId) {
        this.anchorUserId = anchorUserId;
    }

    public String getAnchorCustomerId() {
        return anchorCustomerId;
    }

    public void setAnchorCustomerId(String anchorCustomerId) {
        this.anchorCustomerId = anchorCustomerId;
    }

    public String getAnchorRegId() {
        return anchorRegId;
    }

    public void setAnchorRegId(String anchorRegId) {
        this.anchorRegId = anchorRegId;
    }

    public String getAvailableFuncRange() {
        return availableFuncRange;
    }

    public void setAvailableFuncRange(String availableFuncRange) {
        this.availableFuncRange = availableFuncRange;
    }

    public String getExtendedField1() {
        return extendedField1;
    }

    public void setExtendedField1(String extendedField1) {
        this.extendedField1 = extendedField1;
    }

    public String getExtendedField2() {
        return extendedField2;
    }

    public void setExtendedField2(String extendedField2) {
        this.extendedField2 = extendedField2;
    }

    /**
     * Returned exactly as stored in the license text and never parsed as a number, so callers must
     * convert and validate it themselves.
     */
    public String getMaxInstalledSets() {
        return maxInstalledSets;
    }

    public void setMaxInstalledSets(String maxInstalledSets) {
        this.maxInstalledSets = maxInstalledSets;
    }

    public long getMaxServiceNumber() {
        return maxServiceNumber;
    }

    public void setMaxServiceNumber(long maxServiceNumber) {
        this.maxServiceNumber = maxServiceNumber;
    }

    public String getMaxServiceTraffic() {
        return maxServiceTraffic;
    }

    public void setMaxServiceTraffic(String maxServiceTraffic) {
        this.maxServiceTraffic = maxServiceTraffic;
    }

    /**
     * Null when the license has no minServerConfig entry or that entry is blank. Otherwise this is
     * the object built by VerifyLicenseUtils.parseMinServerConfig.
     */
    public MinServerConfigInfo getMinServerConfig() {
        return minServerConfig;
    }

    public void setMinServerConfig(MinServerConfigInfo minServerConfig) {
        this.minServerConfig = minServerConfig;
    }
}
