// Stand-in for Play services' Status: a status code (O) and an optional message (P).
package com.google.android.gms.common.api;

public final class Status
{
	public final int O;
	public final String P;

	public Status(int code, String message)
	{
		this.O = code;
		this.P = message;
	}
}
