import com.docomostar.StarApplication;
import com.docomostar.ui.Display;

//---------------------------------------------------------------------
/**
 * StarAPI端末依存機能利用アプリケーションクラス。
 */
//---------------------------------------------------------------------
public class NativeEx extends StarApplication {
	
	//■関数

	/**
	 * [開始] アプリケーションの開始処理を行う。
	 * @param reason 起動種別
	 */
	public void started(int reason) {

		//画面生成
		NativeCanvas canvas = new NativeCanvas();

		//表示
		Display.setCurrent(canvas);

		//イベント処理
		canvas.exe();
	}

}
