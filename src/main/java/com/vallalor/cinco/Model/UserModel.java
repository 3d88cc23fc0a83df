/*
 * Stores one user's profile fields (nick, head URL, age, birthday, constellation, sex) in the
 * private "User" SharedPreferences file and rebuilds a User from them. One lazily created instance
 * is shared through getInstance. The static user field holds the User most recently built by
 * getUser or passed to UpdateUser. SignOut empties the file and clears that field.
 */
package com.vallalor.cinco.Model;

import android.content.Context;
import android.content.SharedPreferences;

import com.vallalor.cinco.CincoApplication;
import com.vallalor.cinco.cincoentity.User;

public class UserModel {
/**
 * The application context is taken when the instance is built, so CincoApplication must already be
 * set up.
 */
private Context context = CincoApplication.getInstance().getApplicationContext();
private static User user ;
private static UserModel userModel;
private static UserModel model;

/**
 * Creates the single instance on the first call and returns that same one afterwards.
 */
public static UserModel getInstance(){
	 if (model ==null) {
        model = new UserModel();
	}
	return model;
	
}


public void putUser(User user){
	// commit writes synchronously, so a getUser call right after this sees the new values.
	SharedPreferences.Editor editor = context.getSharedPreferences("User", Context.MODE_PRIVATE).edit();
	editor.putString("nick", user.getName());
	editor.putString("headurl", user.getHeadurl());
	editor.putString("age", user.getAge());
	editor.putString("birthday", user.getBirthday());
	editor.putString("constellation", user.getConstellation());
	editor.putInt("sex", user.getSex());
	editor.commit();
}
public User getUser(){		
	// Builds a new User on each call and also stores it in the static field. Missing keys give
	// null for headurl, nick and birthday, an empty string for age and constellation, and 0 for
	// sex.
	user = new User();
	SharedPreferences sharedPreferences = context.getSharedPreferences("User", Context.MODE_PRIVATE);
	user.setHeadurl(sharedPreferences.getString("headurl", null));
	user.setName(sharedPreferences.getString("nick", null));
	user.setAge(sharedPreferences.getString("age", ""));
	user.setBirthday(sharedPreferences.getString("birthday", null));
	user.setConstellation(sharedPreferences.getString("constellation", ""));
	user.setSex(sharedPreferences.getInt("sex", 0));
	return user;
	
	
}

/**
 * Saves the user and keeps it, refreshed from storage, as the shared User, so it also works before
 * any getUser call and after SignOut.
 */
public void UpdateUser(User user){
	this.putUser(user);//保存到sp中
	UserModel.user = user;
	SharedPreferences sharedPreferences = context.getSharedPreferences("User", Context.MODE_PRIVATE);
	//重新拿到User
	UserModel.user.setHeadurl(sharedPreferences.getString("headurl", null));
	UserModel.user.setName(sharedPreferences.getString("nick", null));
	UserModel.user.setAge(sharedPreferences.getString("age", ""));
	UserModel.user.setBirthday(sharedPreferences.getString("birthday", ""));
	UserModel.user.setConstellation(sharedPreferences.getString("constellation",""));
	UserModel.user.setSex(sharedPreferences.getInt("sex", 0));
	
}

/**
 * 退出登录 清除数据
 */
public void SignOut(){
	SharedPreferences.Editor editor = context.getSharedPreferences("User", Context.MODE_PRIVATE).edit();
	// clear removes every key in the "User" file, so later getUser calls return only those
	// defaults.
	editor.clear();
	editor.commit();
	user = null;
	
}
}
