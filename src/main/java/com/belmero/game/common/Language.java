/*
 * Holds the Indonesian user-facing texts as enum constants; callers read one with getStr, as in
 * Language.General.CANCEL.getStr().
 */
package com.belmero.game.common;

public class Language {
	public enum General {
		HEADLINE_DEFAULT("Selamat datang! Ayo main Gaple bersama teman."),
		HEADLINE_DEFAULT1("Menangkan koin setiap hari di meja favoritmu."),
		HEADLINE_DEFAULT2("Ajak temanmu bermain dan dapatkan bonus."),
		UNKNOW_ERR("Terjadi kesalahan"),
		MAX_USER_ERR("Meja sudah penuh"),
		NOT_ANOUGHT_MONEY("Koin Anda tidak cukup"),
		LOGOUT_QUESTION("Apakah Anda ingin keluar?"),
		CANCEL("Batal"),
		ACCEPT("Setuju"),
		NAME("Nama"),
		LOGIN("Masuk"),
		WAITING("Mohon tunggu..."),
		RATE_QUESTION("Suka permainan ini? Beri kami nilai!"),
		RATE("Nilai"),
		SETTING("Pengaturan"),
		SOUND_ON("Suara: hidup"),
		SOUND_OFF("Suara: mati"),
		INBOX("Kotak Masuk"),
		NO_MESSAGE("Tidak ada pesan"),
		SHOP("Toko"),
		SMS_TOP_UP("Isi ulang koin lewat SMS"),
		/**
		 * Ends with a space because callers append the level number to it, as DailyLoginDialog
		 * does.
		 */
		VIP_LEVEL("Level VIP Anda: "),
		REWARD("Hadiah diterima"),
		ROOM("Meja");

		private final String str;

		General(String str) {
			this.str = str;
		}

		public String getStr() {
			return str;
		}
	}
}
