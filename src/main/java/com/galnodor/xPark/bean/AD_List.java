package com.galnodor.xPark.bean;

import java.io.Serializable;

/** Field type of a bean; nothing reads it. */
public class AD_List implements Serializable {
	private static final long serialVersionUID = 1L;
}
