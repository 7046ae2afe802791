/*
 * On start, initializes HttpUtil with a callback; when it fires, three values are read from
 * MessageUtil into public fields and printed.
 */
package com.minezo.wdcwyy;

import android.util.Log;

import com.wpp.yjtool.util.takeNum.HttpUtil;
import com.wpp.yjtool.util.takeNum.MessageUtil;
import com.wpp.yjtool.util.takeNum.takeNumCallbackListener;
import com.wpp.yjtool.util.tool.SDKApplication;

public class MyApplication extends SDKApplication {
	public int jifeitType;
	public int free;
	public int ggType;
	
	@Override
	public void onCreate(){
		super.onCreate();
		System.out.println("需继承QDApplication");

		HttpUtil.getInstance().init(this, new takeNumCallbackListener() {

			@Override
			public void dealNumer(String msg) {
				Log.i("print","===msg==="+msg);
				// Integer.valueOf throws NumberFormatException if a returned string is not
				// numeric.
				jifeitType = Integer.valueOf(MessageUtil.getInstance().getUm_Number());
				free = Integer.valueOf(MessageUtil.getInstance().getFree());
				ggType = MessageUtil.getInstance().getGGOpen();
				System.out.println(jifeitType+","+free+","+ggType);
			}
		});
		
		
	}
}
