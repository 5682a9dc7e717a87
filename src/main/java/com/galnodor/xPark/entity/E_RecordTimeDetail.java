/*
 * Wraps a single Success holding two time values, endtime and finaltime, both kept as strings, so
 * no parsing or ordering check happens here. Success is a non-static inner class: each one needs
 * an enclosing E_RecordTimeDetail, and serializing it writes that instance too.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;

public class E_RecordTimeDetail implements Serializable {

    private static final long serialVersionUID = 2044732374L;
    private Success success;

    public Success getSuccess() {
        return this.success;
    }

    public void setSuccess(Success success) {
        this.success = success;
    }

    public E_RecordTimeDetail() {
    }

    public E_RecordTimeDetail(Success success) {
        this.success = success;
    }

    public class Success implements Serializable {

        private static final long serialVersionUID = 2044732374L;
        /**
         * Both strings read null until set, and toString then prints them as null.
         */
        private String endtime;
        private String finaltime;

        public String getEndtime() {
            return this.endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getFinaltime() {
            return this.finaltime;
        }

        public void setFinaltime(String finaltime) {
            this.finaltime = finaltime;
        }

        public Success() {
        }

        public Success(String endtime, String finaltime) {
            this.endtime = endtime;
            this.finaltime = finaltime;
        }

        @Override
        public String toString() {
            return "Success [endtime = " + endtime + ", finaltime = " + finaltime + "]";
        }

    }

    @Override
    public String toString() {
        // Prints under the label ExampleBean; a null success prints as success = null.
        return "ExampleBean [success = " + success + "]";
    }

}
