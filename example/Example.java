import solnoRa.Encryption;
import solnoRa.IniFileProcess;
import solnoRa.WorkLog;

/** INI 파일의 값을 읽어 암호화/복호화하고 로그 파일에 기록하는 예제.
  *<pre>
  * 사용법 : java -cp target/classes example/Example.java file.ini Section Key
  *</pre>
  */
public class Example {
	public static void main(String[] args) throws Exception {
		String value = new IniFileProcess(args[0]).GetProfileString(args[1], args[2]);
		Encryption enc = new Encryption();
		String hex = enc.With_Encode(value);
		System.out.println("value  : " + value);
		System.out.println("encode : " + hex);
		System.out.println("decode : " + enc.With_Decode(hex));

		WorkLog log = new WorkLog("EXAMPLE");
		log.writeMsg("Example", args[1] + "." + args[2] + " = " + value, true);
	}
}
