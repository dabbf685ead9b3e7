package solnoRa;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/** CommonUtil 클래스는 WorkLog가 사용하는 공통 기능(날짜 형식, 콘솔 출력, 파일 삭제)을 제공합니다.
  *
  * @see java.text.SimpleDateFormat
  * @see java.io.File
  */

public class CommonUtil {

	/**
	 * 날짜를 지정한 형식과 TimeZone으로 변환한다.
	 * @param pattern SimpleDateFormat 형식 (예: "yyyyMMdd")
	 * @param zone TimeZone
	 * @param date 변환할 날짜
	 * @return 형식에 맞춘 날짜 문자열
	 */
	public static String formatDateTime(String pattern, TimeZone zone, Date date) {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		format.setTimeZone(zone);
		return format.format(date);
	}

	/**
	 * 메시지를 그대로 콘솔에 출력한다.
	 * @param msg 출력할 메시지
	 */
	public static void print(String msg) {
		System.out.print(msg);
	}

	/**
	 * 메시지와 줄바꿈을 콘솔에 출력한다.
	 * @param msg 출력할 메시지
	 */
	public static void println(String msg) {
		System.out.println(msg);
	}

	/**
	 * 지정된 파일을 삭제한다.
	 * @param filename 삭제할 파일명
	 */
	public static void deleteFile(String filename) {
		new File(filename).delete();
	}
}
