/*
 * Plain data holder for a user response: thirteen private fields read through getters only, with
 * no constructor or setter in the class, so every field keeps its Java default (null for strings,
 * 0 for ints) until assigned by means outside this class.
 */
package com.apps.osrtc.model.Response;

public class DataItem {

	private String dteAccessTokenExpirationTime;

	/**
	 * Being a primitive int, a missing value reads as 0 rather than null, so callers cannot tell
	 * absent from zero.
	 */
	private int intUserMasterID;

	private int intWalletID;

	private String strAccessToken;

	private String strEmailID;

	private String strFullName;

	private String strMobileNo;

	private String strMsg;

	private String strProfilePicture;

	private String strRefID;

	private String strRefreshToken;

	private String strRefreshTokenGUID;

	private String strUserName;

	public String getDteAccessTokenExpirationTime(){
		return dteAccessTokenExpirationTime;
	}

	public int getIntUserMasterID(){
		return intUserMasterID;
	}

	public int getIntWalletID(){
		return intWalletID;
	}

	public String getStrAccessToken(){
		return strAccessToken;
	}

	public String getStrEmailID(){
		return strEmailID;
	}

	public String getStrFullName(){
		return strFullName;
	}

	public String getStrMobileNo(){
		return strMobileNo;
	}

	public String getStrMsg(){
		return strMsg;
	}

	public String getStrProfilePicture(){
		return strProfilePicture;
	}

	public String getStrRefID(){
		return strRefID;
	}

	public String getStrRefreshToken(){
		return strRefreshToken;
	}

	public String getStrRefreshTokenGUID(){
		return strRefreshTokenGUID;
	}

	public String getStrUserName(){
		return strUserName;
	}
}
