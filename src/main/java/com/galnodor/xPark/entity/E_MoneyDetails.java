/*
 * Carries a list of Result entries, each pairing an amount, userid, drawid and endtime with a
 * nested Bank whose seven fields are all strings. The types nest as E_MoneyDetails, then Result,
 * then Bank, all non-static inner classes. So a Bank can only be built from an existing Result,
 * and a Result only from an existing E_MoneyDetails. toString calls cascade down the same chain,
 * so printing the outer object prints every entry and its bank.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;
import java.util.List;

public class E_MoneyDetails implements Serializable {

    private static final long serialVersionUID = 1361231837L;
    /**
     * Null until set; getResult returns this same list rather than a copy, so changes made through
     * it show up here.
     */
    private List<Result> result;

    public List<Result> getResult() {
        return this.result;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }

    public E_MoneyDetails() {
    }

    public E_MoneyDetails(List<Result> result) {
        this.result = result;
    }

    /**
     * Serializing a Result also writes its enclosing E_MoneyDetails, because a non-static inner
     * class keeps an implicit reference to it; Bank likewise drags its Result along.
     */
    public class Result implements Serializable {

        private static final long serialVersionUID = 1952805310L;
        private double money;
        private String userid;
        private Bank bank;
        private String drawid;
        /**
         * Reads 0 when never set, as money reads 0.0; the value is stored as given, with no unit
         * check or conversion.
         */
        private long endtime;

        public double getMoney() {
            return this.money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getUserid() {
            return this.userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public Bank getBank() {
            return this.bank;
        }

        public void setBank(Bank bank) {
            this.bank = bank;
        }

        public String getDrawid() {
            return this.drawid;
        }

        public void setDrawid(String drawid) {
            this.drawid = drawid;
        }

        public long getEndtime() {
            return this.endtime;
        }

        public void setEndtime(long endtime) {
            this.endtime = endtime;
        }

        public Result() {
        }

        /**
         * Arguments map one to one onto fields; this userid and the userid inside bank are
         * separate values that nothing keeps in step.
         */
        public Result(double money, String userid, Bank bank, String drawid, long endtime) {
            this.money = money;
            this.userid = userid;
            this.bank = bank;
            this.drawid = drawid;
            this.endtime = endtime;
        }

        public class Bank implements Serializable {

            /**
             * Shares its number with Result, but each class is checked on its own during
             * deserialization, so changing either affects only streams holding that class.
             */
            private static final long serialVersionUID = 1952805310L;
            private String accountnumber;
            private String userid;
            private String subbank;
            private String bankname;
            private String bankplace;
            private String bid;
            private String accountname;

            public String getAccountnumber() {
                return this.accountnumber;
            }

            public void setAccountnumber(String accountnumber) {
                this.accountnumber = accountnumber;
            }

            public String getUserid() {
                return this.userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getSubbank() {
                return this.subbank;
            }

            public void setSubbank(String subbank) {
                this.subbank = subbank;
            }

            public String getBankname() {
                return this.bankname;
            }

            public void setBankname(String bankname) {
                this.bankname = bankname;
            }

            public String getBankplace() {
                return this.bankplace;
            }

            public void setBankplace(String bankplace) {
                this.bankplace = bankplace;
            }

            public String getBid() {
                return this.bid;
            }

            public void setBid(String bid) {
                this.bid = bid;
            }

            public String getAccountname() {
                return this.accountname;
            }

            public void setAccountname(String accountname) {
                this.accountname = accountname;
            }

            public Bank() {
            }

            /**
             * All seven parameters are String, so swapping two, say bankname and subbank, compiles
             * silently; keep this exact order.
             */
            public Bank(String accountnumber, String userid, String subbank, String bankname, String bankplace, String bid, String accountname) {
                this.accountnumber = accountnumber;
                this.userid = userid;
                this.subbank = subbank;
                this.bankname = bankname;
                this.bankplace = bankplace;
                this.bid = bid;
                this.accountname = accountname;
            }

            @Override
            public String toString() {
                return "Bank [accountnumber = " + accountnumber + ", userid = " + userid + ", subbank = " + subbank + ", bankname = " + bankname + ", bankplace = " + bankplace + ", bid = " + bid + ", accountname = " + accountname + "]";
            }

        }

        @Override
        public String toString() {
            return "Result [money = " + money + ", userid = " + userid + ", bank = " + bank + ", drawid = " + drawid + ", endtime = " + endtime + "]";
        }

    }

    @Override
    public String toString() {
        // Prints under the label ExampleBean; an empty list prints as result = [] and a null one
        // as result = null.
        return "ExampleBean [result = " + result + "]";
    }

}
