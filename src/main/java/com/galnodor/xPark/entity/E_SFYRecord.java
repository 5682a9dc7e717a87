/*
 * Carries a list of Result records, each with a parkid, the strings tollRphone, tollRid,
 * tollRrecphone, tollRremname and tollname, and a long tollRtime. E_SFYRecord stores and exposes
 * the list. Result is a non-static inner class, so creating one needs an existing E_SFYRecord, and
 * serializing one writes that enclosing instance as well.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;
import java.util.List;

public class E_SFYRecord implements Serializable {

    private static final long serialVersionUID = 326339582L;
    /**
     * Null until set; the getter returns the list itself, so a caller editing it edits this
     * holder.
     */
    private List<Result> result;

    public List<Result> getResult() {
        return this.result;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }

    public E_SFYRecord() {
    }

    public E_SFYRecord(List<Result> result) {
        this.result = result;
    }

    public class Result implements Serializable {

        private static final long serialVersionUID = 326339582L;
        private String parkid;
        private String tollRphone;
        private String tollRid;
        private String tollRrecphone;
        private String tollRremname;
        /**
         * Reads 0 when never set; the value is stored as given and its units are not checked here.
         */
        private long tollRtime;
        private String tollname;

        public String getParkid() {
            return this.parkid;
        }

        public void setParkid(String parkid) {
            this.parkid = parkid;
        }

        public String getTollRphone() {
            return this.tollRphone;
        }

        public void setTollRphone(String tollRphone) {
            this.tollRphone = tollRphone;
        }

        public String getTollRid() {
            return this.tollRid;
        }

        public void setTollRid(String tollRid) {
            this.tollRid = tollRid;
        }

        public String getTollRrecphone() {
            return this.tollRrecphone;
        }

        public void setTollRrecphone(String tollRrecphone) {
            this.tollRrecphone = tollRrecphone;
        }

        public String getTollRremname() {
            return this.tollRremname;
        }

        public void setTollRremname(String tollRremname) {
            this.tollRremname = tollRremname;
        }

        public long getTollRtime() {
            return this.tollRtime;
        }

        public void setTollRtime(long tollRtime) {
            this.tollRtime = tollRtime;
        }

        public String getTollname() {
            return this.tollname;
        }

        public void setTollname(String tollname) {
            this.tollname = tollname;
        }

        public Result() {
        }

        /**
         * Six of the seven parameters are String, with tollRtime sixth; a swap among the strings
         * compiles unnoticed, so keep this order.
         */
        public Result(String parkid, String tollRphone, String tollRid, String tollRrecphone, String tollRremname, long tollRtime, String tollname) {
            this.parkid = parkid;
            this.tollRphone = tollRphone;
            this.tollRid = tollRid;
            this.tollRrecphone = tollRrecphone;
            this.tollRremname = tollRremname;
            this.tollRtime = tollRtime;
            this.tollname = tollname;
        }

        @Override
        public String toString() {
            // Strings that were never set print as null; tollRtime prints as a plain number, 0
            // when unset.
            return "Result [parkid = " + parkid + ", tollRphone = " + tollRphone + ", tollRid = " + tollRid + ", tollRrecphone = " + tollRrecphone + ", tollRremname = " + tollRremname + ", tollRtime = " + tollRtime + ", tollname = " + tollname + "]";
        }

    }

    @Override
    public String toString() {
        // Prints under the label ExampleBean; a null result prints as result = null.
        return "ExampleBean [result = " + result + "]";
    }

}
