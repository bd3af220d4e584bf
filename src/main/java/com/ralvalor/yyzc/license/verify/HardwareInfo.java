/*
 * Holds one reading of this machine's hardware, one nested bean each for CPU, memory, network and
 * disk, filled through setters and read through getters. LicenseExample and the tests get it from
 * VerifyLicenseUtils.getHardwareInfo(). Its nested classes share names with those in
 * MinServerConfigInfo but are separate types with different fields: only this CPU and disk carry a
 * serial. Comparing a machine against a minimum configuration therefore has to map values field by
 * field.
 */
package com.ralvalor.yyzc.license.verify;

/**
 * 本机硬件信息实体类
 *
 */
public class HardwareInfo {
    /**
     * All four parts stay null until their setters run; callers such as LicenseExample chain
     * straight through getCpuInfo().getCoreCount(), so a part left unset gives a
     * NullPointerException there.
     */
    private CpuInfo cpuInfo;
    private MemoryInfo memoryInfo;
    private NetInfo netInfo;
    private DiskInfo diskInfo;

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

    public NetInfo getNetInfo() {
        return netInfo;
    }

    public void setNetInfo(NetInfo netInfo) {
        this.netInfo = netInfo;
    }

    public DiskInfo getDiskInfo() {
        return diskInfo;
    }

    public void setDiskInfo(DiskInfo diskInfo) {
        this.diskInfo = diskInfo;
    }

    /**
     * CPU信息
     */
    public static class CpuInfo {
        // 核数
        private int coreCount;
        // 主频
        private double GHz;
        // CPU序列号
        private String sn;

        /**
         * Stays 0 if the filler never sets it; the tests expect more than 0 for the running
         * machine.
         */
        public int getCoreCount() {
            return coreCount;
        }

        public void setCoreCount(int coreCount) {
            this.coreCount = coreCount;
        }

        /**
         * A double, so a fractional clock such as 2.4 is kept as is.
         */
        public double getGHz() {
            return GHz;
        }

        public void setGHz(double GHz) {
            this.GHz = GHz;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }
    }

    /**
     * 内存信息
     */
    public static class MemoryInfo {
        // 容量(GB)
        private double total;

        /**
         * A double, so a size that is not a whole number of GB keeps its fraction; it is 0 until
         * set, and the tests expect more than 0.
         */
        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }
    }

    /**
     * 网卡信息
     */
    public static class NetInfo {
        // 个数
        private int total;

        /**
         * Counts network cards; the tests expect at least 1 on the machine running them.
         */
        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * 本地磁盘信息
     */
    public static class DiskInfo {
        // 容量(GB)
        private double total;
        // 文件系统类型
        private String model;
        // 磁盘序列号
        private String sn;

        /**
         * In GB like memory, and 0 until set.
         */
        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }
    }
}
