package solnoRa;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;

/** IniFileProcess 클래스는 Section명과 속성명을 이용해서 값을 읽어들입니다.
*  Section은 [] 내부에 문자로 갖습니다. [Section] <br>
*  Section내 Key는 대문자로 저장됩니다.<br>
*<pre><B>사용예제</B>
* [Etc]<br>
* CompanyName=SampleCompany<br>
* <br>
* IniFileProcess iniFile = new IniFileProcess("file.ini");<br>
* iniFile.GetProfileString("Etc", "COMPANYNAME");<br>
*</pre>
*
* @see java.lang.Object
* @see java.util.Hashtable
* @see java.io.BufferedReader
* @see java.io.InputStreamReader
* @see java.io.DataInputStream
* @see java.io.FileNotFoundException
* @see java.io.IOException
*/

public class IniFileProcess {
	private Hashtable hash = new Hashtable();
	/** Section 을 갖고있는 InnerClass */
	InnerData inner;

	/** Initialzes "ini" file.*
	 * @param  FileName ini file name
	 * @exception  FileNotFoundException  FileName 파일을 열 수 없는 경우 발생
	 * @exception  IOException  파일이 정상적으로 Reading되지 않을 경우 발생
	 */
	public IniFileProcess(
		String FileName /** ini 파일*/
		)	throws FileNotFoundException, IOException {

		// HashTable Initialize.
		hash.clear();

		FileInputStream		fis = null;
		try {
			fis = new FileInputStream(FileName);
			BufferedReader br  = new BufferedReader( new InputStreamReader(new DataInputStream( fis )) );

			// InnerData Class를 이용하여 hash에 Section에 대한 Hashtable을 저장한다
			String line;
			inner = new InnerData();
			while((line = br.readLine())!=null){
				line = line.trim();
				if(line.startsWith("[") && line.endsWith("]")){
					inner = new InnerData();
					String section = line.substring(1, line.length()-1);
					hash.put(section, inner);
				}
				else if(!line.startsWith(";")){
					//! =====> attr=value 저장
					int index = line.indexOf('=');
					if(index != -1){
						String attr = line.substring(0, index);
						attr = attr.trim();

						//! ==== 값은 string으로 처리한다.
						String value = line.substring(index+1, line.length());
						value = value.trim();
						inner.AddData(attr, value);
					}
				}
			}
		}
		catch (FileNotFoundException e) {
			throw e;
		}
		catch (IOException e){
			throw e;
		}
		finally {
			if (fis != null)
				fis.close();
		}
	}
	
	/**Returns INI File contents.
	  * @param Section [Section] 항목
	  * @param attr Section 의 attribute
	  * @return attribute 값, Section이 없으면 null
	*/
	public String GetProfileString( String Section, String attr) {
		InnerData inner = (InnerData)hash.get(Section.trim());
		if(inner!=null){
			return inner.GetData(attr.trim());
		}
		else return null;
	}

	/** InnerData Section Class
	*/
	class InnerData {
		private Hashtable hashtable = new Hashtable();

		/** Add Section Attribute Information
		*/
		public void AddData( String Attribute, String Value ){
			hashtable.put(Attribute.toUpperCase(), Value);
		}

		/** Get Section Attribute Information
		*/
		public String GetData( String Attribute ){
		    return (String)hashtable.get(Attribute.toUpperCase());
		}

		/** View Section Attribute Information.
		*/
		public void ViewData(){
			Enumeration e =hashtable.elements();
			while(e.hasMoreElements()){
				System.out.println( e.nextElement());
			}
		}
	}

}
