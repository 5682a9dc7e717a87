package com.galnodor.xPark.bean;

import java.io.Serializable;

/** Field type of a bean; nothing reads it. */
public class UserInfo_Tag implements Serializable {
	private static final long serialVersionUID = 1L;
}
