/*
 * Carries a list of Result records, each with eight values: six strings, a long sharedel and a
 * double sharemoney. E_RedTag only stores and exposes the list. Result is a non-static inner
 * class, so every Result must be created from an existing E_RedTag, and serializing one writes
 * that E_RedTag as well. toString on the outer object prints the list, which prints each Result in
 * turn.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;
import java.util.List;

public class E_RedTag implements Serializable {

    private static final long serialVersionUID = 267732292L;
    /**
     * Null until set or passed to the constructor; getResult returns this same list object, so
     * callers adding or removing entries change this holder.
     */
    private List<Result> result;

    public List<Result> getResult() {
        return this.result;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }

    public E_RedTag() {
    }

    public E_RedTag(List<Result> result) {
        this.result = result;
    }

    public class Result implements Serializable {

        /**
         * Same number as the outer class; changing it makes streams written with the old value
         * fail to deserialize.
         */
        private static final long serialVersionUID = 267732292L;
        private String sharedate;
        private String sharecreate;
        /**
         * sharedel is a long and sharemoney a double, while the other share fields are strings. sharedel and sharemoney are
         * primitives and read 0 and 0.0 when never set.
         */
        private long sharedel;
        private double sharemoney;
        private String shareid;
        /**
         * sharemobile and mobile are two separate strings; nothing here ties one to the other or
         * checks their format.
         */
        private String sharemobile;
        private String shareend;
        private String mobile;

        public String getSharedate() {
            return this.sharedate;
        }

        public void setSharedate(String sharedate) {
            this.sharedate = sharedate;
        }

        public String getSharecreate() {
            return this.sharecreate;
        }

        public void setSharecreate(String sharecreate) {
            this.sharecreate = sharecreate;
        }

        public long getSharedel() {
            return this.sharedel;
        }

        public void setSharedel(long sharedel) {
            this.sharedel = sharedel;
        }

        public double getSharemoney() {
            return this.sharemoney;
        }

        public void setSharemoney(double sharemoney) {
            this.sharemoney = sharemoney;
        }

        public String getShareid() {
            return this.shareid;
        }

        public void setShareid(String shareid) {
            this.shareid = shareid;
        }

        public String getSharemobile() {
            return this.sharemobile;
        }

        public void setSharemobile(String sharemobile) {
            this.sharemobile = sharemobile;
        }

        public String getShareend() {
            return this.shareend;
        }

        public void setShareend(String shareend) {
            this.shareend = shareend;
        }

        public String getMobile() {
            return this.mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public Result() {
        }

        /**
         * Six of the eight parameters are String and the compiler cannot catch a swap. Pass
         * sharemobile and mobile in exactly these positions.
         */
        public Result(String sharedate, String sharecreate, long sharedel, double sharemoney, String shareid, String sharemobile, String shareend, String mobile) {
            this.sharedate = sharedate;
            this.sharecreate = sharecreate;
            this.sharedel = sharedel;
            this.sharemoney = sharemoney;
            this.shareid = shareid;
            this.sharemobile = sharemobile;
            this.shareend = shareend;
            this.mobile = mobile;
        }

        @Override
        public String toString() {
            // Fields print in declaration order; sharemoney uses Double.toString, so 5 prints as
            // 5.0, and unset strings print as null.
            return "Result [sharedate = " + sharedate + ", sharecreate = " + sharecreate + ", sharedel = " + sharedel + ", sharemoney = " + sharemoney + ", shareid = " + shareid + ", sharemobile = " + sharemobile + ", shareend = " + shareend + ", mobile = " + mobile + "]";
        }

    }

    @Override
    public String toString() {
        // Prints under the label ExampleBean; with two entries the output reads result = [Result
        // [...], Result [...]].
        return "ExampleBean [result = " + result + "]";
    }

}
