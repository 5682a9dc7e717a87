/*
 * Carries a list of Result records, each with the string ids markid, parkid and propertyid, a
 * propertyAddress and propertyphone, and a long propertytime. E_SBJL only holds and exposes the
 * list. Result is a non-static inner class, so each Result needs an enclosing E_SBJL, and
 * serializing one writes that instance too.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;
import java.util.List;

public class E_SBJL implements Serializable {

    private static final long serialVersionUID = 1291367640L;
    /**
     * Null until set; getResult returns this same list, not a copy, so changes through it show up
     * here.
     */
    private List<Result> result;

    public List<Result> getResult() {
        return this.result;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }

    public E_SBJL() {
    }

    public E_SBJL(List<Result> result) {
        this.result = result;
    }

    public class Result implements Serializable {

        private static final long serialVersionUID = 1291367640L;
        private String markid;
        private String parkid;
        private String propertyAddress;
        private String propertyphone;
        private String propertyid;
        /**
         * The only primitive field: it reads 0 when never set, while the string fields read null.
         */
        private long propertytime;

        public String getMarkid() {
            return this.markid;
        }

        public void setMarkid(String markid) {
            this.markid = markid;
        }

        public String getParkid() {
            return this.parkid;
        }

        public void setParkid(String parkid) {
            this.parkid = parkid;
        }

        public String getPropertyAddress() {
            return this.propertyAddress;
        }

        public void setPropertyAddress(String propertyAddress) {
            this.propertyAddress = propertyAddress;
        }

        public String getPropertyphone() {
            return this.propertyphone;
        }

        public void setPropertyphone(String propertyphone) {
            this.propertyphone = propertyphone;
        }

        public String getPropertyid() {
            return this.propertyid;
        }

        public void setPropertyid(String propertyid) {
            this.propertyid = propertyid;
        }

        public long getPropertytime() {
            return this.propertytime;
        }

        public void setPropertytime(long propertytime) {
            this.propertytime = propertytime;
        }

        public Result() {
        }

        /**
         * Five String parameters come before the long; the compiler cannot catch a swap such as
         * propertyphone for propertyid, so keep this order.
         */
        public Result(String markid, String parkid, String propertyAddress, String propertyphone, String propertyid, long propertytime) {
            this.markid = markid;
            this.parkid = parkid;
            this.propertyAddress = propertyAddress;
            this.propertyphone = propertyphone;
            this.propertyid = propertyid;
            this.propertytime = propertytime;
        }

        @Override
        public String toString() {
            return "Result [markid = " + markid + ", parkid = " + parkid + ", propertyAddress = " + propertyAddress + ", propertyphone = " + propertyphone + ", propertyid = " + propertyid + ", propertytime = " + propertytime + "]";
        }

    }

    @Override
    public String toString() {
        // Prints under the label ExampleBean, which the other holders use too, so the text alone
        // does not name this class.
        return "ExampleBean [result = " + result + "]";
    }

}
