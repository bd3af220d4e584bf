/*
 * Holds the minimum server configuration that a license names, as built by
 * VerifyLicenseUtils.parseMinServerConfig from text such as
 * "8core/2.4GHz,mem:16GB/DDR4-2666MHz,disk:2TB/SSD,net:2个/1000M". Each comma part fills one nested
 * bean, with the number before the slash and the text after it. These nested classes are distinct
 * from HardwareInfo's even where names match, and they carry no serial numbers. The worked values
 * on the getters below come from the test inputs.
 */
package com.ralvalor.yyzc.license.verify;

/**
 * 最小服务器配置实体类
 *
 */
public class MinServerConfigInfo {
    /**
     * Each part stays null until its setter runs; for blank input the parser gives no object at
     * all, not one with null parts.
     */
    private CpuInfo cpuInfo;
    private MemoryInfo memoryInfo;
    private DiskInfo diskInfo;
    private NetInfo netInfo;

    public CpuInfo getCpuInfo() {
        return cpuInfo;
    }

    public void setCpuInfo(CpuInfo cpuInfo) {
        this.cpuInfo = cpuInfo;
    }

    public MemoryInfo getMemoryInfo() {
        return memoryInfo;
    }

    public void setMemoryInfo(MemoryInfo memoryInfo) {
        this.memoryInfo = memoryInfo;
    }

    public DiskInfo getDiskInfo() {
        return diskInfo;
    }

    public void setDiskInfo(DiskInfo diskInfo) {
        this.diskInfo = diskInfo;
    }

    public NetInfo getNetInfo() {
        return netInfo;
    }

    public void setNetInfo(NetInfo netInfo) {
        this.netInfo = netInfo;
    }

    /**
     * CPU配置
     */
    public static class CpuInfo {
        // 核数
        private int coreCount;
        // 主频
        private double GHz;

        /**
         * "8core" gives 8.
         */
        public int getCoreCount() {
            return coreCount;
        }

        public void setCoreCount(int coreCount) {
            this.coreCount = coreCount;
        }

        /**
         * "2.4GHz" gives 2.4.
         */
        public double getGHz() {
            return GHz;
        }

        public void setGHz(double GHz) {
            this.GHz = GHz;
        }
    }

    /**
     * 内存配置
     */
    public static class MemoryInfo {
        // 容量(GB)
        private double total;
        // 型号
        private String model;
        // 频率
        private double MHz;

        /**
         * "mem:16GB" gives 16.
         */
        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        /**
         * The text before the dash in the memory spec: "DDR4-2666MHz" gives "DDR4".
         */
        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        /**
         * The number after the dash: "DDR4-2666MHz" gives 2666.
         */
        public double getMHz() {
            return MHz;
        }

        public void setMHz(double MHz) {
            this.MHz = MHz;
        }
    }

    /**
     * 磁盘配置
     */
    public static class DiskInfo {
        // 容量(GB)
        private double total;
        // 型号
        private String model;

        /**
         * Always in GB: "2TB" is stored as 2048 (2 × 1024) and "500GB" as 500.
         */
        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        /**
         * The text after the slash, such as "SSD" or "HDD".
         */
        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }
    }

    /**
     * 网卡配置
     */
    public static class NetInfo {
        // 个数
        private int total;
        // 规格
        private String unit;

        /**
         * "2个" gives 2.
         */
        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Kept as written: "1000M" stays the string "1000M", not a number.
         */
        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
