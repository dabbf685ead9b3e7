package solnoRa;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.TimeZone;

/** 프로그램 수행 로그 파일 기록.
  * The <code>WorkLog</code> class 사용법.
  *<pre>
  * 사용법 :
  * WorkLog log = new WorkLog( "SAMPLE_DB", false );
  * log.writeMsg( "Loading Trigger", "Completed", false );
  * 결 과 :
  * 일 시:분:초 - [Loading Trigger] SAMPLE_DB : Completed
  * -----------------------------------
  * log.set_msg( "Select And", false );
  * log.set_msg( " Write", false );
  * log.set_msg( " Test", false );
  * log.set_msg("", true);
  *
  * </pre>
  * @see java.lang.Object
  */

public class WorkLog {
	private String db_alias = "";
	private String mxg_home_path = "."+File.separator;// 기본경로를 설정시키킨다.
	private File log_file = null;
	private String msg_text = null;
	private long max_work_log_size = 10 * 1024 * 1024;// 기본 10M로 지정한다.
	private boolean b_planner_file_format = false;

	private String getNowTime() {
		return solnoRa.CommonUtil.formatDateTime("dd HH:mm:ss - ", TimeZone.getDefault(), new Date());
	}

	/**
	 * 기본적으로 tnsname을 설정한다.
	 * @param db_alias tnsname
	 */
	public void setdb_alias(String db_alias) {
		this.db_alias = db_alias;
	}

	/**
	 * 설정된 tnsname을 반환한다.
	 * @return tnsname
	 */
	public String getdb_alias() {
		return db_alias;
	}

	//메시지를 삽입한다.
	private void concat_msg(String msg, boolean b_time) {
		StringBuffer sb = new StringBuffer();
		if (b_time)
			sb.append(getNowTime());
		sb.append(msg);
		this.CurrentMsg = msg;
		msg_text = sb.toString();
	}

	/**
	 * 메시지를 구성하여 로그 파일에 기록한다.
	 * @param msg 기록할 메시지
	 * @param b_time true이면 기록 시각을 앞에 붙인다.
	 * @param b_end_line true이면 끝 구분선을 추가한다.
	 */
	public synchronized void set_msg(String msg, boolean b_time, boolean b_end_line) {
		concat_msg(msg, b_time);
		write_msg(b_end_line);
	}

	public void set_msg(String msg, boolean b_end_line) {
		set_msg(msg, true, b_end_line);
	}

	/**
	 * 지정된 메시지를 현재 경로에 로그 파일에 기록한다.
	 * @param msg 파일에 기록한 메시지
	 */
	public void set_msg(String msg) {
		set_msg(msg, true, false);
	}

	/**
	 * 로그파일의 최대 크기(단위:MB)를 설정한다.
	 */
	public void set_max_work_log_size(int max_work_log_size) {
		this.max_work_log_size = (1024L * 1024L) * max_work_log_size;
	}

	//내부함수
	private void write_msg(boolean bEndLine) {
		if (msg_text.equals(""))
			return;

		//log 파일 점검
		filename = getFilename();
		log_file = new File(filename);

		//log 파일 용량이 최대 크기 이상이면 파일에 기록하지 않고 콘솔에만 출력한다.
		if (log_file.exists() && log_file.length() >= max_work_log_size) {
			solnoRa.CommonUtil.println(msg_text);
			return;
		}

		FileOutputStream fos = null;

		try {
			fos = new FileOutputStream(log_file, true);

			StringBuffer sb = new StringBuffer(msg_text);
			sb.append("\r\n");
			msg_text = sb.toString();

			//끝 구분선을 추가한다.
			if (bEndLine) {
				sb.append(getNowTime());
				sb.append("-------------------------------------------------------------------");
				sb.append("\r\n");
				msg_text = sb.toString();
			}

			try {
				solnoRa.CommonUtil.print(msg_text);
				fos.write(msg_text.getBytes());

				fos.flush();
				fos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			try {
				if (fos != null)
					fos.close();
			} catch (IOException e) {
			}
			fos = null;
		}
	}

	/**
	 * 지정된 메시지를 현재 경로에 로그 파일에 기록한다.
	 * @param at 프로그램의 스레드 이름
	 * @param cur_msg 파일에 기록한 메시지
	 */
	public void writeMsg(String at, String cur_msg) {
		if (cur_msg == null)
			return;
		if (cur_msg.trim().equals(""))
			return;
		set_msg("[" + at + "] " + getdb_alias() + " : " + cur_msg);
	}

	/**
	 * 지정된 메시지를 현재 경로에 로그 파일에 기록한다.
	 * @param at 프로그램의 스레드 이름
	 * @param cur_msg 파일에 기록한 메시지
	 * @param b_end_line 파일의 끝라인 출력 유무
	 */
	public void writeMsg(String at, String cur_msg, boolean b_end_line) {
		if (cur_msg == null)
			return;
		if (cur_msg.trim().equals(""))
			return;
		set_msg("[" + at + "] " + getdb_alias() + " : " + cur_msg, b_end_line);
	}

	public String filename = "";
	File path = null;
	String CurrentMsg = "";

	/**
	 * returns the name of String Filename.
	 * @return String
	 */
	public String getFilename() {
		String res = "";

		path = new File(mxg_home_path + "TEMP" + File.separator + this.db_alias.toUpperCase() + File.separator);
		synchronized(path){
			if (!path.exists()) {
				path.mkdirs();
			}
		}

		try {
			if (this.b_planner_file_format) {
				res = path.getCanonicalPath() + File.separator + "plan_" + this.db_alias + ".log";
			} else {
				res =
					path.getCanonicalPath()
						+ File.separator
						+ "LogCtrl_"
						+ this.db_alias
						+ "_"
						+ solnoRa.CommonUtil.formatDateTime("yyyyMMdd", TimeZone.getDefault(), new Date())
						+ ".log";
			}
		} catch (IOException e){
		}

		return res;
	}

	/**
	* deleteLogFile() : Log File을 init한다(삭제한다).
	*/
	synchronized public void deleteLogFile() {
		solnoRa.CommonUtil.deleteFile(this.getFilename());
	}

	/**
	 * 1. 일반적으로 한번만 호출해야 하는 함수.
	 * 2. 중복되면 성능 영향이 문제가 있을 수 있다.
	 * @param db_alias
	 * @param mxg_home_path
	 * @param b_planner_file_format
	 * @throws FileNotFoundException
	 */
	public void init(String db_alias, String mxg_home_path, boolean b_planner_file_format) throws FileNotFoundException {
		this.db_alias = db_alias;

		if (mxg_home_path != null && !mxg_home_path.equals(""))
			this.mxg_home_path = mxg_home_path;

		this.b_planner_file_format = b_planner_file_format;

		if (getFilename().equals(""))
			throw new FileNotFoundException("Not exist tnsname : " + this.db_alias);
	}

	/**
	 * 1. The Constructor of this class.
	 * 2. mxg home 디렉토리는 현재 디렉토리로 한다.
	 * @param db_alias
	 */
	public WorkLog(String db_alias) throws FileNotFoundException {
		init(db_alias, null, false);
	}

	/**
	 * The Constructor of this class.
	 * 일반적으로 생성자에서만 호출해야 하는 함수.
	 * @param db_alias
	 */
	public WorkLog(String db_alias, String mxg_home_path) throws FileNotFoundException {
		init(db_alias, mxg_home_path, false);
	}

	/**
	 * The Constructor of this class.
	 * @param db_alias
	 * * <li> b_planner_file_format : 플래너 겸용으로 할 경우(파일명이 틀려진다.) : 기본값 : false
	 */
	public WorkLog(String db_alias, boolean b_planner_file_format) throws FileNotFoundException {
		init(db_alias, null, b_planner_file_format);
	}

	/**
	 * The Constructor of this class.
	 * @param db_alias
	 * @param mxg_home_path mxg home 디렉토리
	 * <li>b_planner_file_format : 플래너 겸용으로 할 경우(파일명이 틀려진다.) : 기본값 : false
	 */
	public WorkLog(String db_alias, String mxg_home_path, boolean b_planner_file_format) throws FileNotFoundException {
		init(db_alias, mxg_home_path, b_planner_file_format);
	}

	/**
	 * Finalize method
	 */
	@Override
	protected void finalize() throws Throwable {
		super.finalize();
	}

}
