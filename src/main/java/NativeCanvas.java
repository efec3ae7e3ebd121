/*
 * Runs a menu-driven demo of device features on a canvas whose exe loop never returns. Each pass
 * redraws the white background, any held image and the key menu. It then takes and clears the last
 * key that processEvent stored in keyEvent, acts on it and sleeps 100 ms. processEvent only records
 * keys, so a key takes effect on the next pass and a later key overwrites an earlier unread one.
 * Keys 6 and 8 replace the shared image pair, and key 7 saves it.
 */
import com.docomostar.device.Camera;
import com.docomostar.media.MediaImage;
import com.docomostar.system.Bookmark;
import com.docomostar.system.ImageStore;
import com.docomostar.system.Phone;
import com.docomostar.system.PhoneBook;
import com.docomostar.system.PhoneBookGroup;
import com.docomostar.system.PhoneSystem;
import com.docomostar.system.Schedule;
import com.docomostar.system.ScheduleParam;
import com.docomostar.ui.Canvas;
import com.docomostar.ui.Dialog;
import com.docomostar.ui.Graphics;
import com.docomostar.ui.Image;
import com.docomostar.util.ScheduleDate;

import java.util.Calendar;

//---------------------------------------------------------------------
/**
 * StarAPI端末依存機能利用サンプルキャンバスクラス。
 */
//---------------------------------------------------------------------
public class NativeCanvas extends Canvas {
	
	//■変数

	/** キーイベント（-999：イベントなし） */
	private int keyEvent = -999;

	/** カメラ */
	private Camera camera;
	
	
	//■関数
	
	/**
	 * [描画] 画面の描画を行う。
	 * @param g グラフィックスオブジェクト
	 */
	public void paint(Graphics g) {
	}
	
	
	/**
	 * [実行] 表示とイベント処理を行う。
	 */
	public void exe() {
		
		//グラフィックス取得
		Graphics g = getGraphics();

		//変数
		Image image = null;
		// Kept next to image because key 7 saves the MediaImage rather than the drawn Image; the
		// two are always set and cleared together.
		MediaImage mediaImage = null;
		// These flags only mirror the last value this loop wrote and start false whatever the
		// device state is, so the first press of 9 or 0 always writes 1.
		boolean backlight = false;		//バックライトの状態
		boolean vibrator = false;		//バイブレーターの状態

		//メインループ
		while (true) {

			//----- キーに応じたサンプルの実行 -----

			//表示
			g.lock();
			g.setColor(Graphics.getColorOfName(Graphics.WHITE));
			// Clearing the whole screen stops an image that was disposed or replaced from staying
			// on screen.
			g.fillRect(0, 0, getWidth(), getHeight());	//背景クリア
			
			//画像表示
			if (image != null) {
				// Bottom-aligns the image: a 120-pixel-high camera shot on a 320-pixel-high canvas
				// is drawn at y = 200.
				g.drawImage(image, 0, getHeight() - image.getHeight());
			}

			//テキスト表示
			g.setColor(Graphics.getColorOfName(Graphics.BLACK));
			g.drawString("1キー：音声通話",		0, 24);
			g.drawString("2キー：電話帳グループの新規登録", 0, 72);
			g.drawString("3キー：電話帳エントリの新規登録", 0, 96);
			g.drawString("4キー：ブックマークの登録", 0, 120);
			g.drawString("5キー：スケジュールの登録", 0, 144);
			g.drawString("6キー：画像データを端末から読み込み", 0, 168);
			g.drawString("7キー：画像データを端末に保存", 0, 192);
			g.drawString("8キー：カメラ撮影画像の取得", 0, 240);
			g.drawString("9キー：バックライトのON/OFF", 0, 288);
			g.drawString("0キー：バイブレータのON/OFF", 0, 312);

			// The lock/unlock pair wraps all drawing so the frame is shown in one step.
			g.unlock(true);

			//----- キーイベントのクリア -----
			int key;
			synchronized (this) {
				key = keyEvent;
				keyEvent = -999;
			}

			//1キー：音声通話
			if (key == 1) {
				Phone.call("117");
			}

			//2キー：電話帳のグループの新規登録
			else if (key == 2) {
				// Any exception is swallowed, so a failed add leaves no message and the loop
				// simply continues.
				try {
					PhoneBookGroup.addEntry("お友達");
				} catch (Exception e) { }
			}

			//3キー：電話帳のエントリの新規登録
			else if (key == 3) {
				try {
					// The group name matches the one key 2 adds.
					PhoneBook.addEntry(
							"山田はなこ",				//名前
							"ﾔﾏﾀﾞﾊﾅｺ",						//カナ
							new String[]{"01234567890"},	//電話番号
							new String[]{"hanako@sample.example"},	//メールアドレス
							"お友達"						//電話帳グループ名
					);
				} catch (Exception e) { }
			}

			//4キー：ブックマークの登録
			else if (key == 4) {
				try {
					Bookmark.addEntry(
							"http://sample.example/",			//URL
							"サンプルサイト"					//ブックマーク名
					);
				} catch (Exception e) { }
			}

			//5キー：スケジュールの登録
			else if (key == 5) {
				try {

					// Only the listed fields are set, so seconds and milliseconds keep the current
					// time's values.
					Calendar calendar = Calendar.getInstance();
					calendar.set(Calendar.YEAR, 2005);
					calendar.set(Calendar.MONTH, 8);
					calendar.set(Calendar.DATE, 3);
					calendar.set(Calendar.HOUR_OF_DAY, 19);
					calendar.set(Calendar.MINUTE, 0);
					ScheduleDate date = new ScheduleDate(1, calendar, null);

					ScheduleParam param = new ScheduleParam();
					param.setDate(date);
					param.setDescription("バースディパーティー");
					param.setAlarm(true);

					Schedule.addEntry(param);

				} catch (Exception e) {
				}
			}

			//6キー：画像データを端末から読み込み
			else if (key == 6) {

				// The old image is released before the selection, so cancelling it leaves nothing
				// loaded and key 7 then shows its dialog.
				if (image != null) {
					image.dispose();
					image = null;
					mediaImage.dispose();
					mediaImage = null;
				}

				try {

					ImageStore imageStore = ImageStore.selectEntry();
					if (imageStore != null) {
						mediaImage = imageStore.getImage();
						// Each MediaImage is put into use before its Image is fetched, here and
						// for key 8.
						mediaImage.use();
						image = mediaImage.getImage();
					}

				} catch (Exception e) {
					mediaImage = null;
				}
			}

			//7キー：画像データを端末に保存
			else if (key == 7) {

				try {
					// With no loaded or captured image, an information dialog is shown instead of
					// saving.
					if (mediaImage!= null) {
						ImageStore.addEntry(mediaImage);
					} else {
						Dialog dialog = new Dialog(Dialog.DIALOG_INFO, "情報");
						dialog.setText("「画像データを端末から読み込み」か「カメラ撮影画像の取得」で画像データを取得してから選択してください。");
						dialog.show();
					}
				} catch (Exception e) { }
			}

			//8キー：カメラ撮影画像の取得
			else if (key == 8) {

				//過去の画像を無効化
				if (image != null) {
					image.dispose();
					image = null;
					mediaImage.dispose();
					mediaImage = null;
				}

				//カメラ撮影画像の取得
				try {

					//カメラ作成（120*120）
					if (camera == null) {
						// The camera is created and configured only on the first press and is then
						// kept in the field for later shots.
						camera = Camera.getCamera(0);
						camera.setImageSize(120, 120);
						camera.setAttribute(1, 2);
					}

					//撮影し、１枚目があれば画像取得
					camera.takePicture();
					// When no picture is taken, image stays null after the earlier disposal.
					if (camera.getNumberOfImages() != 0) {
						mediaImage = (MediaImage)camera.getImage(0);
						mediaImage.use();
						image = mediaImage.getImage();
					}

				} catch (Exception e) {
					mediaImage = null;
				}
			}

			//9キー：バックライトのON/OFF
			else if (key == 9) {
				backlight = !backlight;
				if (backlight) {
					PhoneSystem.setAttribute(0,
							1);
				} else {
					PhoneSystem.setAttribute(0,
							0);
				}
			}

			//0キー：バイブレータのON/OFF
			else if (key == 0) {
				vibrator = !vibrator;
				if (vibrator) {
					PhoneSystem.setAttribute(1,
							1);
				} else {
					PhoneSystem.setAttribute(1,
							0);
				}
			}
			
			
			//----- スレッド待機　-----
			try {
				// Sets the loop's pace: a key pressed during this sleep is handled on the next
				// pass.
				Thread.sleep(100);
			} catch (Exception e) { }
		}
	}

	
	/**
	 * [キーイベント] キーイベントの処理を行う。
	 * @param type イベントタイプ（0：キー押下）
	 * @param keyCode キーコード
	 */
	public synchronized void processEvent(int type, int keyCode) {
		// Only event type 0 is stored and every other type is ignored.
		if (type == 0) {
			keyEvent = keyCode;
		}
	}
	
}
