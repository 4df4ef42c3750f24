/*
 * Loads the article list from an encrypted asset once per process and shares it through a lazily
 * created singleton. Loading has two stages: a password is read from asset key1, or key2 if that
 * yields null, each decrypted with a key built from the digest of the app's signing certificate;
 * that password then decrypts haircare.dat, which is deserialized into a list of strings. Checked
 * exceptions in init are printed and leave the list null.
 */
package com.torradex.apps.hair.care.tips;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OptionalDataException;
import java.io.StreamCorruptedException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class HairCareTipsHelper
{
	/**
	 * Application context, so the singleton holds no Activity.
	 */
	private Context context;
	private List<String> articleList = null;
	/**
	 * Set on the first getInstance call and never cleared, so init runs once per process.
	 */
	private static HairCareTipsHelper singleinstance;

	private HairCareTipsHelper(Context context)
	{
		this.context = context.getApplicationContext();
		init();
	}

	/**
	 * Not synchronized. Only the application Context of the first call is kept, so no Activity is held.
	 */
	public static HairCareTipsHelper getInstance(Context context)
	{
		if (singleinstance == null)
			singleinstance = new HairCareTipsHelper(context);

		return singleinstance;
	}

	public List<String> getAllArticles()
	{
		return articleList;
	}

	/**
	 * The cast checks only that the object is a List; element types are not checked, hence the
	 * suppressed warning.
	 */
	@SuppressWarnings("unchecked")
	private void init()
	{
		try {
			InputStream is = getDecryptedAssetStream("haircare.dat", getKey());
			ObjectInputStream ois = new ObjectInputStream(is);
			articleList = (List<String>) ois.readObject();
		}
		catch (StreamCorruptedException sce1) {
			sce1.printStackTrace();
		}
		catch (OptionalDataException ode) {
			ode.printStackTrace();
		}
		catch (IOException ee) {
			ee.printStackTrace();
		}
		catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

	}

	private InputStream getDecryptedAssetStream(String filename, String password)
	{
		try {
			// DESKeySpec takes the first 8 bytes of the password and throws InvalidKeyException if
			// there are fewer; getBytes uses the platform default charset.
			DESKeySpec desKeySpec = new DESKeySpec(password.getBytes());

			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			SecretKey secretKey = keyFactory.generateSecret(desKeySpec);

			Cipher cipher = Cipher.getInstance("DES"); // cipher is not thread safe
			cipher.init(Cipher.DECRYPT_MODE, secretKey);

			AssetManager assets = context.getAssets();
			// gets the asset as input stream
			InputStream input = assets.open(filename);

			// Decryption happens as the caller reads this stream, not here.
			return new CipherInputStream(input, cipher);
		}
		catch (InvalidKeyException e) {
			e.printStackTrace();
		}
		catch (StreamCorruptedException e) {
			e.printStackTrace();
		}
		catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		catch (InvalidKeySpecException e) {
			e.printStackTrace();
		}
		catch (NoSuchPaddingException e) {
			e.printStackTrace();
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		// Reached after any caught exception; a null stream makes the caller's ObjectInputStream
		// fail, which readKey catches and init does not.
		return null;
	}

	private String getKey()
	{
		// If both assets fail, the null password makes getDecryptedAssetStream throw on
		// password.getBytes().
		String password = readKey("key1");
		if (password != null)
			return password;
		else
			return readKey("key2");
	}

	private String readKey(String key)
	{
		String password = null;
		try {
			// The certificate digest is the password for the key assets, so what they decrypt to
			// depends on the signing certificate.
			String hash = getHash();
			InputStream cis = getDecryptedAssetStream(key, hash);
			ObjectInputStream ois = new ObjectInputStream(cis);
			password = (String) ois.readObject();
		}
		catch (Throwable e) {
			e.printStackTrace();
		}
		return password;
	}

	// Base64 SHA digest of the app's signing certificate
	private String getHash()
	{
		PackageInfo info;
		String hash = null;
		try {
			info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			// With several signatures, each overwrites hash, so the last one's digest is kept;
			// "SHA" means SHA-1 in standard providers.
			for (Signature signature : info.signatures) {
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				hash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
			}
		}
		catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
		}
		// Stays null if the package lookup or digest fails; readKey's catch then turns that into a
		// null password.
		return hash;
	}
}
