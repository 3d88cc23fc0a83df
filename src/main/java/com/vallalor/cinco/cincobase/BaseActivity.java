/*
 * Base for the app's screens. It binds ButterKnife whenever a layout is set, and it sets up a
 * shared top bar with a title, left and right icons and right text through several init methods.
 * It passes extras under the package name as the key and offers many setResult overloads that also
 * finish the screen. checkUrl retries an API address check through GetUrlUtils, swapping the two
 * candidates on each try. The success path stores the URL in UrlValueUtils and then calls the
 * caller's RequestListener.
 */
package com.vallalor.cinco.cincobase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.vallalor.cinco.R;
import com.vallalor.cinco.cincogeturl.GetUrlUtils;
import com.vallalor.cinco.cincogeturl.UrlValueUtils;

import java.io.Serializable;

/**
 * Function:界面基类
 */
public abstract class BaseActivity extends AppCompatActivity {

	/**
	 * The top-bar views are looked up by id in the init methods. They stay null until one of those
	 * methods runs after setContentView.
	 */
	private TextView Title;

	private TextView RightT;

	private ImageView Left,Right;

	/**
	 * Called before finish when the back icon is tapped, so it runs while the screen is still
	 * alive.
	 */
	public listenerLeft listenerLeft;

	public listenerRight listenerRight;

	//获取api地址，次数
	public int checkUrlTimes = 1;

	/**
	 * ButterKnife binds after super.setContentView, so the annotated views exist by then. The
	 * one-argument setContentView(View) is not overridden here and does not bind.
	 */
	@Override
	public void setContentView(@LayoutRes int layoutResID) {
		super.setContentView(layoutResID);
		ButterKnife.bind(this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		ButterKnife.bind(this);
	}

	/**
	 * A bgColor or tit of -1 means the layout's colour is kept. This method hides both icons.
	 */
	public void initTopNavigationTitle(String title, @ColorRes int bgColor) {

		Title = getView(R.id.title_Tv);
		Title.setText(title);
		if (bgColor != -1){
			Title.setBackgroundColor(getResources().getColor(bgColor));
		}

		Right = getView(R.id.right_Iv);
		Right.setVisibility(View.GONE);
		Left = getView(R.id.left_Iv);
		Left.setVisibility(View.GONE);

	}

	/**
	 * Shows the back icon and hides the right icon. The right text view is left untouched.
	 */
	public void initTopNavigationLeft(@DrawableRes int l, String title, @ColorRes int bgColor){
		Title = getView(R.id.title_Tv);
		Title.setText(title);
		if (bgColor != -1){
			Title.setBackgroundColor(getResources().getColor(bgColor));
		}

		Right = getView(R.id.right_Iv);
		Right.setVisibility(View.GONE);
		Left = getView(R.id.left_Iv);
		Left.setImageResource(l);
		Left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				//返回
				if (listenerLeft != null){
					listenerLeft.OnClick();
				}
				finish();
			}
		});
	}

	/**
	 * Shows the right text and hides the right icon. tit sets the colour of both the title and the
	 * right text.
	 */
	public void initTopNavigation(@DrawableRes int l, String title, @ColorRes int bgColor,String r,@ColorRes int tit) {

		Title = getView(R.id.title_Tv);
		Title.setText(title);
		if (bgColor != -1){
			Title.setBackgroundColor(getResources().getColor(bgColor));
		}

		Right = getView(R.id.right_Iv);
		Right.setVisibility(View.GONE);
		Left = getView(R.id.left_Iv);
		//显示可点击
		RightT = getView(R.id.right_Tv);
		RightT.setVisibility(View.VISIBLE);
		RightT.setText(r);
		if (tit != -1){
			Title.setTextColor(getResources().getColor(tit));
			RightT.setTextColor(getResources().getColor(tit));
		}
		Left.setImageResource(l);
		//返回按钮监听
		Left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//返回
				if (listenerLeft != null){
					listenerLeft.OnClick();
				}
				finish();
			}
		});

		RightT.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//右侧点击
				if (listenerRight != null){
					listenerRight.OnClick();
				}
			}
		});

	}

	// 左右点击的事件响应
	public void initTopNavigation(@DrawableRes int l, String title, @ColorRes int bgColor,@DrawableRes int r,@ColorRes int tit) {

		// The right text is hidden but still gets a listener. Both the text and the icon forward
		// taps to the same listenerRight.
		Title = getView(R.id.title_Tv);
		Title.setText(title);
		if (bgColor != -1){
			Title.setBackgroundColor(getResources().getColor(bgColor));
		}

		Right = getView(R.id.right_Iv);
		//显示可点击
		Right.setVisibility(View.VISIBLE);
		Right.setImageResource(r);

		Left = getView(R.id.left_Iv);

		RightT = getView(R.id.right_Tv);
		RightT.setVisibility(View.GONE);

		if (tit != -1){
			Title.setTextColor(getResources().getColor(tit));
			RightT.setTextColor(getResources().getColor(tit));
		}
		Left.setImageResource(l);
		//返回按钮监听
		Left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//返回
				if (listenerLeft != null){
					listenerLeft.OnClick();
				}
				finish();
			}
		});

		RightT.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//右侧点击
				if (listenerRight != null){
					listenerRight.OnClick();
				}
			}
		});

		Right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//右侧点击
				if (listenerRight != null){
					listenerRight.OnClick();
				}
			}
		});

	}


	// 显示右侧图片，不做监听
	public void initTopNavigationRight(@DrawableRes int r, String title, @ColorRes int bgColor) {

		// The right icon's visibility is not changed here, so it stays as the layout or an earlier
		// call left it.
		Title = getView(R.id.title_Tv);
		Title.setText(title);
		if (bgColor != -1){
			Title.setBackgroundColor(getResources().getColor(bgColor));
		}

		Right = getView(R.id.right_Iv);
		Right.setImageResource(r);

		Left = getView(R.id.left_Iv);
		Left.setVisibility(View.GONE);

	}

	/**
	 * The whole Bundle goes in under the package name as the key, which is the key getBundle reads
	 * on the target screen.
	 */
	public void startActivity(Class<? extends Activity> targetActivityClass, Bundle extras,
							  boolean finishCurrentActivity) {
		Intent targetIntent = new Intent();
		targetIntent.setClass(this, targetActivityClass);
		if (extras != null) {
			targetIntent.putExtra(getPackageName(), extras);
		}
		startActivity(targetIntent);
		if (finishCurrentActivity)
			finish();
	}

	/** 得到传递消息 */
	public Bundle getBundle() {
		// Returns null when there is no intent or no extra under that key. Callers must check for
		// null.
		final Intent intent = getIntent();
		if (intent == null || !intent.hasExtra(getPackageName()))
			return null;
		return intent.getBundleExtra(getPackageName());
	}

	/**
	 * Uses the same package-name key as startActivity, so getBundle works on the opened screen
	 * too.
	 */
	public void startActivityForResult(Class<? extends Activity> targetActivityClass, Bundle extras, int requestCode) {
		Intent targetIntent = new Intent();
		targetIntent.setClass(this, targetActivityClass);
		if (extras != null) {
			targetIntent.putExtra(getPackageName(), extras);
		}
		startActivityForResult(targetIntent, requestCode);
	}

	/**
	 * Each setResult overload puts in one extra and then finishes the screen. Call it last,
	 * because nothing after it should expect the screen to stay open.
	 */
	public void setResult(int resultCode, String name, String value) {
		Intent data = new Intent();
		data.putExtra(name, value);
		this.setResult(resultCode, data);
		this.finish();
	}

	public void setResult(int resultCode, String name, String[] value) {
		Intent data = new Intent();
		data.putExtra(name, value);
		this.setResult(resultCode, data);
		this.finish();
	}

	public void setResult(int resultCode, String name, int value) {
		Intent data = new Intent();
		data.putExtra(name, value);
		this.setResult(resultCode, data);
		this.finish();
	}

	public void setResult(int resultCode, String name, int[] value) {
		Intent data = new Intent();
		data.putExtra(name, value);
		this.setResult(resultCode, data);
		this.finish();
	}

	public void setResult(int resultCode, String name, boolean value) {
		Intent data = new Intent();
		data.putExtra(name, value);
		this.setResult(resultCode, data);
		this.finish();
	}

	public void setResult(int resultCode, String name, boolean[] value) {
		Intent data = new Intent();
		data.putExtra(name, value);
		this.setResult(resultCode, data);
		this.finish();
	}

	public void setResult(int resultCode, String name, char value) {
		Intent data = new Intent();
		data.putExtra(name, value);
		this.setResult(resultCode, data);
		this.finish();
	}

	public void setResult(int resultCode, String name, char[] value) {
		Intent data = new Intent();
		data.putExtra(name, value);
		this.setResult(resultCode, data);
		this.finish();
	}

	public void setResult(int resultCode, String name, double value) {
		Intent data = new Intent();
		data.putExtra(name, value);
		this.setResult(resultCode, data);
		this.finish();
	}

	public void setResult(int resultCode, String name, double[] value) {
		Intent data = new Intent();
		data.putExtra(name, value);
		this.setResult(resultCode, data);
		this.finish();
	}

	public void setResult(int resultCode, String name, Serializable value) {
		Intent data = new Intent();
		data.putExtra(name, value);
		this.setResult(resultCode, data);
		this.finish();
	}

	public void setResult(int resultCode, String name, long value) {
		Intent data = new Intent();
		data.putExtra(name, value);
		this.setResult(resultCode, data);
		this.finish();
	}

	public void setResult(int resultCode, String name, long[] value) {
		Intent data = new Intent();
		data.putExtra(name, value);
		this.setResult(resultCode, data);
		this.finish();
	}

	public void setResult(int resultCode, String name, Bundle bundle) {
		Intent data = new Intent();
		data.putExtra(name, bundle);
		this.setResult(resultCode, data);
		this.finish();
	}

	/**
	 * The cast is unchecked. A wrong target type throws ClassCastException where the result is
	 * assigned, and an id that isn't in the layout gives null.
	 */
	protected <T extends View> T getView(int id) {
		View view = findViewById(id);
		return (T) view;
	}

	/**
	 * Keeps only the last listener registered. It must be set before the user taps.
	 */
	public void OnclickLeft(listenerLeft listenerLeft){
		this.listenerLeft = listenerLeft;
	}

	public void OnclickRight(listenerRight listenerRight){
		this.listenerRight = listenerRight;
	}

	// 关闭软键盘
	public void hideSoftInput() {
		// Skips the call when the window's soft input mode is SOFT_INPUT_STATE_HIDDEN or no view
		// has focus, because the window token comes from the focused view.
		InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN && getCurrentFocus() != null) {
			im.hideSoftInputFromWindow(getCurrentFocus()
							.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	public String getString_id(int id){
		return getResources().getString(id);
	}

	/**
	 * Set by checkUrl and read by urlListener, so the most recent caller gets the callback.
	 */
	public RequestListener requestListener;

	public interface listenerLeft{
		void OnClick();
	}

	public interface listenerRight{
		void OnClick();
	}

	//检测url
	public void checkUrl(String s,String s1,RequestListener listener){
		// The counter starts at 1 and is raised before the check. Calls 1 to 5 run with values 2
		// to 6, and the sixth call returns without calling back, unless something resets the
		// counter. An even count sends (s, s1) and an odd count sends (s1, s), so the order swaps
		// on each try.
		checkUrlTimes++;

		//重试
		if (checkUrlTimes > 6){
			return;
		}

		this.requestListener = listener;

		GetUrlUtils.checkUrl((checkUrlTimes%2 == 0 ? s:s1),(checkUrlTimes%2 == 0 ? s1:s),urlListener);

	}

	public interface RequestListener{
		void success();
		void fail();
	}

	/**
	 * On success the URL is stored before the caller is told. Both callbacks use requestListener,
	 * which is null until checkUrl has set it.
	 */
	public GetUrlUtils.GetUrlListener urlListener = new GetUrlUtils.GetUrlListener() {
		@Override
		public void success(String url) {
			UrlValueUtils.setApiUrl(url);
			requestListener.success();
		}

		@Override
		public void fail() {
			requestListener.fail();
		}
	};

}
