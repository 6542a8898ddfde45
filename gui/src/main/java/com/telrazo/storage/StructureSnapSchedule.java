/*
 * Holds the settings of a snapshot schedule as a Struts form bean and converts between one
 * six-field, colon-separated time string (minute:hour:dayOfMonth:month:dayOfWeek:year) and the
 * separate fields a page edits. parseSchedCronTime splits schedTime into a schedule type plus
 * date, hour, weekday and month-day fields, getSchedCronTime assembles the same layout back from
 * them, and getSchedTimeV renders it as a label. Retention works the same way: setKeepFor splits
 * an hour count in schedKeep into a value and unit, and getSchedKeepValueToHours and
 * isKeepTimeTooLong turn that value and unit back into hours and check them. Parsing writes array
 * slots by position without clearing them, so a reused form needs resetAllScheduleInfo first to
 * drop older entries. Labels and icons come from the Application message resources for the session
 * locale, with fixed fallbacks.
 */
package com.telrazo.storage;

import com.telrazo.utils.Sess;
import com.telrazo.utils.tools.Helper;
import com.telrazo.utils.tools.Val;

import java.util.Enumeration;
import java.util.Hashtable;

import org.apache.struts.action.ActionForm;
import org.apache.struts.util.MessageResources;

/**
 * A form bean holding the settings of a snapshot schedule.
 */
public class StructureSnapSchedule extends ActionForm {

	private String schedName;

	private String schedMountPoint;

	private String schedAutoGrow;

	private String schedSnapSize;

	/**
	 * Six colon-separated fields in the order minute, hour, day of month, month, day of week,
	 * year, with * marking an unrestricted field; parseSchedCronTime reads this layout and
	 * getSchedCronTime produces it.
	 */
	private String schedTime;

	private String schedRepeat;

	/**
	 * Compared against "1" and "0" by getSchedStatusV and getSchedIcon; any other value, including
	 * null, shows as unknown with the plain schedule icon.
	 */
	private String schedStatus;

	private String schedVolumeName;

	private String schedVolumeUuid;

	private String schedVolumeSize;

	private String schedVolumeFreeSize;

	private String schedPoolName;

	private String schedPoolUuid;

	private String schedPoolSize;

	private String schedPoolFreeSize;

	/**
	 * A count of hours as read by setKeepFor; a positive digit string means keep for that long,
	 * while null, "0" or anything non-numeric is treated as keeping forever.
	 */
	private String schedKeep;

	private String schedKeepType;

	private String schedKeepValue;

	/**
	 * Unit for schedKeepValue; getSchedKeepValueToHours and isKeepTimeTooLong recognise hours,
	 * days, weeks, months and years, ignoring case.
	 */
	private String schedKeepHoursOrDays;

	/**
	 * Compared ignoring case with "Now", "Once Later" and "Repeat"; only the last two produce a
	 * time string in getSchedCronTime.
	 */
	private String schedType;

	private String schedStartOnDate;

	private String schedStartOnHour;

	private String schedStartOnMinute;

	/**
	 * Up to five repeat hours, filled by position from the comma list in the hour field; the
	 * numbered accessors for slots 0 to 4 rely on this length.
	 */
	private String[] schedStartRepeatHours = new String[5];

	/**
	 * Either "week" or "month" for a Repeat schedule, choosing whether schedDayOfWeek or
	 * schedDayOfMonth supplies the day field.
	 */
	private String schedOfEvery;

	/**
	 * One slot per day of the week holding the raw strings from the day-of-week field; blank slots
	 * are skipped when the list is joined.
	 */
	private String[] schedDayOfWeek = new String[7];

	/**
	 * One slot per possible day of the month, filled by position from the day-of-month field.
	 */
	private String[] schedDayOfMonth = new String[31];

	private boolean isIndependent = false;

	private boolean saveConfirm;

	/**
	 * Blanks every schedule setting except schedName and saveConfirm. The three arrays are emptied
	 * in place rather than replaced, so any other form sharing them through assignToThisSchedule
	 * sees the same blank entries.
	 */
	public void resetAllScheduleInfo() {
		this.schedMountPoint = "";
		this.schedAutoGrow = "";
		this.schedSnapSize = "";
		this.schedTime = "";
		this.schedRepeat = "";
		this.schedStatus = "";
		this.schedVolumeName = "";
		this.schedVolumeUuid = "";
		this.schedVolumeSize = "";
		this.schedVolumeFreeSize = "";
		this.schedPoolName = "";
		this.schedPoolUuid = "";
		this.schedPoolSize = "";
		this.schedPoolFreeSize = "";
		this.schedKeep = "";
		this.schedKeepType = "";
		this.schedKeepValue = "";
		this.schedKeepHoursOrDays = "";
		this.schedType = "";
		this.schedStartOnDate = "";
		this.schedStartOnHour = "";
		this.schedStartOnMinute = "";
	
		clearSchedStartRepeatHours();
		clearSchedDayOfMonth();
		clearSchedDayOfWeek();
		this.schedOfEvery = "";
		this.isIndependent=false;
	
	}

	public void setSaveConfirm(boolean saveConfirm) {
		this.saveConfirm = saveConfirm;
	}

	public boolean getSaveConfirm() {
		return this.saveConfirm;
	}

	/**
	 * Copies every schedule field except schedName and saveConfirm from the given form; a null
	 * argument leaves this form unchanged. The three arrays are taken by reference, because their
	 * getters return the fields themselves, so afterwards both forms hold the same arrays and an
	 * edit or clear on one shows in the other.
	 */
	public void assignToThisSchedule(StructureSnapSchedule snapSchedComplete) {
		if (snapSchedComplete != null) {
			this.schedMountPoint = snapSchedComplete.getSchedMountPoint();
			this.schedAutoGrow = snapSchedComplete.getSchedAutoGrow();
			this.schedSnapSize = snapSchedComplete.getSchedSnapSize();
			this.schedTime = snapSchedComplete.getSchedTime();
			this.schedRepeat = snapSchedComplete.getSchedRepeat();
			this.schedStatus = snapSchedComplete.getSchedStatus();
			this.schedVolumeName = snapSchedComplete.getSchedVolumeName();
			this.schedVolumeUuid = snapSchedComplete.getSchedVolumeUuid();
			this.schedVolumeSize = snapSchedComplete.getSchedVolumeSize();
			this.schedVolumeFreeSize = snapSchedComplete
					.getSchedVolumeFreeSize();
			this.schedPoolName = snapSchedComplete.getSchedPoolName();
			this.schedPoolUuid = snapSchedComplete.getSchedPoolUuid();
			this.schedPoolSize = snapSchedComplete.getSchedPoolSize();
			this.schedPoolFreeSize = snapSchedComplete.getSchedPoolFreeSize();
			this.schedKeep = snapSchedComplete.getSchedKeep();
			this.schedKeepType = snapSchedComplete.getSchedKeepType();
			this.schedKeepValue = snapSchedComplete.getSchedKeepValue();
			this.schedKeepHoursOrDays = snapSchedComplete
					.getSchedKeepHoursOrDays();
			this.schedType = snapSchedComplete.getSchedType();
			this.schedStartOnDate = snapSchedComplete.getSchedStartOnDate();
			this.schedStartOnHour = snapSchedComplete.getSchedStartOnHour();
			this.schedStartOnMinute = snapSchedComplete.getSchedStartOnMinute();
			this.schedStartRepeatHours = snapSchedComplete
					.getSchedStartRepeatHours();
			this.schedOfEvery = snapSchedComplete.getSchedOfEvery();
			this.schedDayOfMonth = snapSchedComplete.getSchedDayOfMonth();
			this.schedDayOfWeek = snapSchedComplete.getSchedDayOfWeek();
			this.isIndependent = snapSchedComplete.isIndependent();
		}

	}

	/**
	 * @return the isIndependent
	 */
	public boolean isIndependent() {
		return this.isIndependent;
	}

	/**
	 * @param isIndependent
	 *            the isIndependent to set
	 */
	public void setIndependent(boolean isIndependent) {
		this.isIndependent = isIndependent;
	}
	/**
	 * @return the schedName
	 */
	public String getSchedName() {
		return this.schedName;
	}

	/**
	 * @param schedName
	 *            the schedName to set
	 */
	public void setSchedName(String schedName) {
		this.schedName = schedName;
	}
	/**
	 * Get Mount Point
	 * 
	 * @return
	 */
	public String getSchedMountPoint() {
		return this.schedMountPoint;
	}

	/**
	 * Set Mount Point
	 */
	public void setSchedMountPoint(String schedMountPoint) {
		this.schedMountPoint = schedMountPoint;
	}

	/**
	 * Get Autogrow
	 * 
	 * @return
	 */
	public String getSchedAutoGrow() {
		return this.schedAutoGrow;
	}

	/**
	 * Set Autogrow
	 */
	public void setSchedAutoGrow(String schedAutoGrow) {
		this.schedAutoGrow = schedAutoGrow;
	}

	/**
	 * Get Schedule Snap Size
	 * 
	 * @return
	 */
	public String getSchedSnapSize() {
		return this.schedSnapSize;
	}

	/**
	 * Set Snap Size
	 */
	public void setSchedSnapSize(String schedSnapSize) {
		this.schedSnapSize = schedSnapSize;
	}

	/**
	 * The V getters pass the raw stored size to Helper.bytes2Gb for display and leave the field
	 * itself unchanged.
	 */
	public String getSchedSnapSizeV() {
		return Helper.bytes2Gb(this.schedSnapSize);
	}

	/**
	 * Get Schedule Time
	 * 
	 * @return
	 */
	public String getSchedTime() {
		return this.schedTime;
	}

	/**
	 * Set Schedule Time
	 */
	public void setSchedTime(String schedTime) {
		this.schedTime = schedTime;
	}

	/**
	 * Turns schedTime into display text: a localised Monthly or Weekly label for repeating
	 * schedules, or a date label followed by year/month/day and a padded hour:minute for a one-off
	 * time.
	 */
	public String getSchedTimeV() {
		if (this.schedTime != null && this.schedTime.trim().length() > 0) {

			MessageResources messageR = MessageResources
					.getMessageResources("com.telrazo.resources.Application");

			// String.split drops trailing empty fields, so a time string with an empty year yields
			// five parts and is reported as unknown.
			String[] cronArray = this.schedTime.split(":");
			if (cronArray.length != 6)
				return "unknown";
			String minute = cronArray[0];
			String hour = cronArray[1];
			String dayOfMonth = cronArray[2];
			String month = cronArray[3];
			String dayOfWeek = cronArray[4];
			String year = cronArray[5];

			// This case is tested before the weekly one, so a string whose day of month, month and
			// day of week are all * is labelled monthly.
			if (dayOfWeek != null && month != null && dayOfWeek.equals("*")
					&& month.equals("*")) {
				// this is then a monthly schedule of every day of the month
				String labelName = messageR
						.getMessage(Sess.getLocale(),
								"label.prot.snap.monthly");
				if (labelName != null && labelName.trim().length() > 0) {
					return labelName;
				} else {
					return "Monthly";
				}
			} else if (dayOfMonth != null && month != null
					&& dayOfMonth.equals("*") && month.equals("*")) {
				// this is then a weekly schedule of each day of the week
				String labelName = messageR
						.getMessage(Sess.getLocale(),
								"label.prot.snap.weekly");
				if (labelName != null && labelName.trim().length() > 0) {
					return labelName;
				} else {
					return "Weekly";
				}
			} else {
				// Only reached for a one-off time, where minute and hour must be single numbers; a
				// comma list such as 9,13 makes Integer.parseInt throw NumberFormatException.
				// Example: minute 5 and hour 9 become 05 and 09, so the text ends in 09:05.
				if (Integer.parseInt(minute) < 10) {// pad to two digits
					minute = "0" + minute;
				}
				if (Integer.parseInt(hour) < 10) {// pad to two digits
					hour = "0" + hour;
				}

				String labelDate = messageR
						.getMessage(Sess.getLocale(),
								"label.prot.snap.date");
				if (labelDate == null || labelDate.trim().length() == 0) {
					labelDate = "Date:";
				}
				return labelDate + year + "/" + month + "/" + dayOfMonth + " "
						+ hour + ":" + minute;
			}
		} else {
			return "unknown";
		}
	}

	/**
	 * Fills the form fields from schedTime using the same three-way test as getSchedTimeV; a blank
	 * string or one that does not split into exactly six parts leaves every field untouched. Each
	 * comma-separated entry goes into the array slot matching its position in the list, and blank
	 * entries leave their slot as it was, so earlier contents survive unless the arrays were
	 * cleared first.
	 */
	public void parseSchedCronTime() {
		if (this.schedTime != null && this.schedTime.trim().length() > 0) {
			String[] cronArray = this.schedTime.split(":");
			if (cronArray.length == 6) {
				String minute = cronArray[0];
				String hour = cronArray[1];
				String dayOfMonth = cronArray[2];
				String month = cronArray[3];
				String dayOfWeek = cronArray[4];
				String year = cronArray[5];
				// set the type
				if (dayOfWeek != null && month != null
						&& dayOfWeek.equals("*") && month.equals("*")) {
					// this is then a monthly schedule of every day of the
					// month
					this.setSchedType("Repeat");
					this.setSchedOfEvery("month");
					// Example: day of month 1,15 with hours 9,13 sets schedDayOfMonth[0] to 1 and
					// [1] to 15 and fills the first two repeat hours. More than 31 days or more
					// than five hours runs past the fixed array lengths and throws
					// ArrayIndexOutOfBoundsException.
					String[] doms = dayOfMonth.split(",");
					if (doms != null && doms.length > 0) {
						for (int i = 0; i < doms.length; i++) {
							if (doms[i] != null && doms[i].trim().length() > 0) {
								this.getSchedDayOfMonth()[i] = doms[i];
							}
						}
					}

					String[] hours = hour.split(",");
					if (hours != null && hours.length > 0) {
						for (int i = 0; i < hours.length; i++) {
							if (hours[i] != null && hours[i].trim().length() > 0) {
								this.getSchedStartRepeatHours()[i] = hours[i];
							}
						}
					}
				} else if (dayOfMonth != null && month != null
						&& dayOfMonth.equals("*") && month.equals("*")) {
					// this is then a weekly schedule of each day of the week
					this.setSchedType("Repeat");
					this.setSchedOfEvery("week");
					// More than seven weekday entries, or more than five hours, overrun the fixed
					// arrays and throw ArrayIndexOutOfBoundsException.
					String[] dows = dayOfWeek.split(",");
					if (dows != null && dows.length > 0) {
						for (int i = 0; i < dows.length; i++) {
							if (dows[i] != null && dows[i].trim().length() > 0) {
								this.getSchedDayOfWeek()[i] = dows[i];
							}
						}
					}
					String[] hours = hour.split(",");
					if (hours != null && hours.length > 0) {
						for (int i = 0; i < hours.length; i++) {
							if (hours[i] != null && hours[i].trim().length() > 0) {
								this.getSchedStartRepeatHours()[i] = hours[i];
							}
						}
					}

				} else {// time specific

					// The date is rebuilt as year/month/day because getSchedStartOnYear and
					// getSchedStartOnDayCronFormat split it on "/" into those three parts when the
					// time string is assembled again.
					this.setSchedType("Once Later");
					// set the basic date which is really only needed in case
					// the time is changed later
					this.setSchedStartOnDate(year + "/" + month + "/"
							+ dayOfMonth);
					this.setSchedStartOnHour(hour);
					this.setSchedStartOnMinute(minute);

				}

			}
		}
	}

	/**
	 * Splits the hour count in schedKeep into schedKeepValue and schedKeepHoursOrDays for editing.
	 * A whole number of days below 8784 hours (366 times 24) is shown in days, and anything else
	 * in hours: 168 gives 7 days, 36 gives 36 hours, and 8784 stays 8784 hours. In the forever
	 * case the value and unit are left as they were, and their getters fall back to 7 and days if
	 * they are blank.
	 */
	public void setKeepFor() {

		if (this.getSchedKeep() != null && this.getSchedKeep().matches("\\d+")
				&& !this.getSchedKeep().equals("0")) {
			this.setSchedKeepType("variable");
			// A digit string too long for a long makes Long.valueOf throw NumberFormatException; a
			// value such as 00 passes the checks and becomes 0 days.
			if (Long.valueOf(this.getSchedKeep()) < 8784L
					&& Long.valueOf(this.getSchedKeep()) % 24 == 0) {
				// set days
				this.setSchedKeepValue(String.valueOf(Long.valueOf(this
						.getSchedKeep()) / 24));
				this.setSchedKeepHoursOrDays("days");
			} else {
				this.setSchedKeepValue(this.getSchedKeep());
				this.setSchedKeepHoursOrDays("hours");
			}
		} else {
			this.setSchedKeepType("forever");
		}
	}

	/**
	 * Get Schedule Repeat
	 * 
	 * @return
	 */
	public String getSchedRepeat() {
		return this.schedRepeat;
	}

	/**
	 * Set Schedule Repeat
	 */
	public void setSchedRepeat(String schedRepeat) {
		this.schedRepeat = schedRepeat;
	}

	/**
	 * Get schedule status
	 * 
	 * @return
	 */
	public String getSchedStatus() {
		return this.schedStatus;
	}

	/**
	 * Set Schedule Status
	 */
	public void setSchedStatus(String schedStatus) {
		this.schedStatus = schedStatus;
	}

	/**
	 * Get Volume Name
	 * 
	 * @return
	 */
	public String getSchedVolumeName() {
		return this.schedVolumeName;
	}

	/**
	 * Set Volume Name
	 */
	public void setSchedVolumeName(String schedVolumeName) {
		this.schedVolumeName = schedVolumeName;
	}

	/**
	 * Get Volume UUID
	 * 
	 * @return
	 */
	public String getSchedVolumeUuid() {
		return this.schedVolumeUuid;
	}

	/**
	 * Set Volume UUID
	 */
	public void setSchedVolumeUuid(String schedVolumeUuid) {
		this.schedVolumeUuid = schedVolumeUuid;
	}

	/**
	 * Get Volume Size
	 * 
	 * @return
	 */
	public String getSchedVolumeSize() {
		return this.schedVolumeSize;
	}

	/**
	 * Get Volume Size bytes to GB
	 * 
	 * @return
	 */
	public String getSchedVolumeSizeV() {
		return Helper.bytes2Gb(this.schedVolumeSize);
	}

	/**
	 * Set Volume Size
	 */
	public void setSchedVolumeSize(String schedVolumeSize) {
		this.schedVolumeSize = schedVolumeSize;
	}

	/**
	 * Get Volume Free Size
	 * 
	 * @return
	 */
	public String getSchedVolumeFreeSize() {
		return this.schedVolumeFreeSize;
	}

	/**
	 * Get Volume Free Size bytes converted to GB
	 * 
	 * @return
	 */
	public String getSchedVolumeFreeSizeV() {
		return Helper.bytes2Gb(this.schedVolumeFreeSize);
	}

	/**
	 * Set Volume Free Size
	 */
	public void setSchedVolumeFreeSize(String schedVolumeFreeSize) {
		this.schedVolumeFreeSize = schedVolumeFreeSize;
	}

	/**
	 * Get Pool Name
	 * 
	 * @return
	 */
	public String getSchedPoolName() {
		return this.schedPoolName;
	}

	/**
	 * Set Pool Name
	 */
	public void setSchedPoolName(String schedPoolName) {
		this.schedPoolName = schedPoolName;
	}

	/**
	 * Get Pool UUID
	 * 
	 * @return
	 */
	public String getSchedPoolUuid() {
		return this.schedPoolUuid;
	}

	/**
	 * Set Pool UUID
	 */
	public void setSchedPoolUuid(String schedPoolUuid) {
		this.schedPoolUuid = schedPoolUuid;
	}

	/**
	 * Get Pool Size
	 * 
	 * @return
	 */
	public String getSchedPoolSize() {
		return this.schedPoolSize;
	}

	/**
	 * Set Pool Size
	 */
	public void setSchedPoolSize(String schedPoolSize) {
		this.schedPoolSize = schedPoolSize;
	}

	/**
	 * Get Pool Free Size
	 * 
	 * @return
	 */
	public String getSchedPoolFreeSize() {
		return this.schedPoolFreeSize;
	}

	/**
	 * Get Pool Free Size bytes to GB
	 * 
	 * @return
	 */
	public String getSchedPoolFreeSizeV() {
		return Helper.bytes2Gb(this.schedPoolFreeSize);
	}

	/**
	 * Set Pool Free Size
	 */
	public void setSchedPoolFreeSize(String schedPoolFreeSize) {
		this.schedPoolFreeSize = schedPoolFreeSize;
	}

	/**
	 * Get Keep
	 * 
	 * @return
	 */
	public String getSchedKeep() {
		return this.schedKeep;
	}

	/**
	 * Set Keep
	 */
	public void setSchedKeep(String schedKeep) {
		this.schedKeep = schedKeep;
	}

	/**
	 * Get Keep Type
	 * 
	 * @return
	 */
	public String getSchedKeepType() {
		return this.schedKeepType;
	}

	/**
	 * Set Keep Type
	 */
	public void setSchedKeepType(String schedKeepType) {
		this.schedKeepType = schedKeepType;
	}

	/**
	 * Get Keep Value
	 * 
	 * @return
	 */
	public String getSchedKeepValue() {
		// The default of 7 applies only through this getter. isSchedKeepValueInvalid and
		// getSchedKeepValueToHours read the field itself, so a blank value counts there as invalid
		// rather than as 7.
		if (this.schedKeepValue == null || this.schedKeepValue.trim().length() < 1) {
			return "7";
		} else {
			return this.schedKeepValue;
		}
	}

	/**
	 * Set Keep Value
	 */
	public void setSchedKeepValue(String schedKeepValue) {
		this.schedKeepValue = schedKeepValue;
	}
	
	/**
	 * Defaults to days when blank, but the hour conversion and the length check read the field
	 * directly, so this default is not applied there.
	 */
	public String getSchedKeepHoursOrDays() {
		if (this.schedKeepHoursOrDays == null
				|| this.schedKeepHoursOrDays.trim().length() < 1) {
			// Default
			return "days";
		} else {
			// Get whatever the user set
			 return this.schedKeepHoursOrDays;
		}
	}

	public void setSchedKeepHoursOrDays(String schedKeepHoursOrDays) {
		this.schedKeepHoursOrDays = schedKeepHoursOrDays;
	}
	
	
		
	/**
	 * Get Schedule Type
	 * 
	 * @return
	 */
	public String getSchedType() {
		return this.schedType;
	}

	/**
	 * Set Schedule Type
	 */
	public void setSchedType(String schedType) {
		this.schedType = schedType;
	}
	
	/**
	 * The three type checks compare ignoring case and return false for a null type, so at most one
	 * of them is true at a time.
	 */
	public boolean isSchedNowSchedule(){
		if (this.schedType!=null && this.schedType.equalsIgnoreCase("Now"))
			return true;
		return false;
	}
	public boolean isSchedOnceSchedule(){
		if (this.schedType!=null && this.schedType.equalsIgnoreCase("Once Later"))
			return true;
		return false;
	}
	
	public boolean isSchedRepeatSchedule(){
		if (this.schedType!=null && this.schedType.equalsIgnoreCase("Repeat"))
			return true;
		return false;
	}

	/**
	 * Get Start On Date
	 * 
	 * @return
	 */
	public String getSchedStartOnDate() {
		return this.schedStartOnDate;
	}

	/**
	 * Get the year of the Start On Date (yyyy/mm/dd) for cron
	 * 
	 * @return
	 */
	public String getSchedStartOnYear() {
		// The format test comes from Val.isDateYYYYMMDD; only when it passes is the first
		// slash-separated part returned as the year, and otherwise the result is an empty string.
		if (Val.isDateYYYYMMDD(this.schedStartOnDate)) {
			String[] dateParts = this.schedStartOnDate.split("/");
			return dateParts[0];
		} else {
			return "";
		}
	}

	/**
	 * Get Start On Date from yyyy/mm/dd to dd:mm for cron
	 * 
	 * @return
	 */
	public String getSchedStartOnDayCronFormat() {
		// Yields two fields, day of month then month, in the order getSchedCronTime needs them
		// between the hour and the * for day of week.
		if (Val.isDateYYYYMMDD(this.schedStartOnDate)) {
			String[] dateParts = this.schedStartOnDate.split("/");
			return dateParts[2] + ":" + dateParts[1];
		} else {
			return "";
		}
	}

	/**
	 * Set Start On Date
	 */
	public void setSchedStartOnDate(String schedStartOnDate) {
		this.schedStartOnDate = schedStartOnDate;
	}

	/**
	 * Get Start On Hour
	 * 
	 * @return
	 */
	public String getSchedStartOnHour() {
		return this.schedStartOnHour;
	}

	/**
	 * Set Start On Hour
	 */
	public void setSchedStartOnHour(String schedStartOnHour) {
		this.schedStartOnHour = schedStartOnHour;
	}

	/**
	 * Get Start On Minute
	 * 
	 * @return
	 */
	public String getSchedStartOnMinute() {
		return this.schedStartOnMinute;
	}

	/**
	 * Set Start On Minute
	 */
	public void setSchedStartOnMinute(String schedStartOnMinute) {
		this.schedStartOnMinute = schedStartOnMinute;
	}

	/**
	 * Get Start On Repeat Hour
	 * 
	 * @return
	 */
	public String[] getSchedStartRepeatHours() {
		return this.schedStartRepeatHours;
	}

	/**
	 * Get Start On Repeat Hour in Cron Format
	 * 
	 * @return
	 */
	public String getSchedStartRepeatHoursCronFormat() {
		// Joins the non-blank repeat hours with commas and drops duplicates by using each hour as
		// both key and value in a Hashtable. Hashtable enumeration does not follow insertion
		// order, so 13 and 9 entered in that order may come out as 9,13 or as 13,9; an all-blank
		// or null array gives an empty string.
		String hoursCron = "";
		if (this.schedStartRepeatHours != null) {
			Hashtable<String, String> hoursFixed = new Hashtable<String, String>();
			for (int i = 0; i < this.schedStartRepeatHours.length; i++) {

				if (this.schedStartRepeatHours[i] != null
						&& this.schedStartRepeatHours[i].trim().length() > 0) {
					hoursFixed.put(this.schedStartRepeatHours[i],
							this.schedStartRepeatHours[i]);
				}
			}
			// elements() walks the values, which equal their keys here, so the get(key) lookup
			// returns the same string.
			Enumeration<String> keys = hoursFixed.elements();
			while (keys.hasMoreElements()) {
				String key = keys.nextElement();
				if (hoursCron.equals("")) {
					hoursCron = hoursFixed.get(key);
				} else {
					hoursCron += "," + hoursFixed.get(key);

				}

			}

		}
		return hoursCron;
	}

	/**
	 * Set Start On Repeat Hour
	 */
	public void setSchedStartRepeatHours(String[] schedStartRepeatHours) {
		this.schedStartRepeatHours = schedStartRepeatHours;
	}

	/**
	 * Get Start On Repeat Hour 0
	 * 
	 * @return
	 */
	public String getSchedStartRepeatHour0() {
		// The five numbered accessors index the current array directly, so they need
		// schedStartRepeatHours to be non-null with at least five slots; a shorter array passed to
		// setSchedStartRepeatHours makes the higher slots throw ArrayIndexOutOfBoundsException.
		return this.schedStartRepeatHours[0];
	}

	/**
	 * Set Start On Repeat Hour 0
	 */
	public void setSchedStartRepeatHour0(String schedStartRepeatHour) {
		this.schedStartRepeatHours[0] = schedStartRepeatHour;
	}

	/**
	 * Get Start On Repeat Hour 1
	 * 
	 * @return
	 */
	public String getSchedStartRepeatHour1() {
		return this.schedStartRepeatHours[1];
	}

	/**
	 * Set Start On Repeat Hour 1
	 */
	public void setSchedStartRepeatHour1(String schedStartRepeatHour1) {
		this.schedStartRepeatHours[1] = schedStartRepeatHour1;
	}

	/**
	 * Get Start On Repeat Hour 2
	 * 
	 * @return
	 */
	public String getSchedStartRepeatHour2() {
		return this.schedStartRepeatHours[2];
	}

	/**
	 * Set Start On Repeat Hour 2
	 */
	public void setSchedStartRepeatHour2(String schedStartRepeatHour2) {
		this.schedStartRepeatHours[2] = schedStartRepeatHour2;
	}

	/**
	 * Get Start On Repeat Hour 3
	 * 
	 * @return
	 */
	public String getSchedStartRepeatHour3() {
		return this.schedStartRepeatHours[3];
	}

	/**
	 * Set Start On Repeat Hour 3
	 */
	public void setSchedStartRepeatHour3(String schedStartRepeatHour3) {
		this.schedStartRepeatHours[3] = schedStartRepeatHour3;
	}

	/**
	 * Get Start On Repeat Hour 4
	 * 
	 * @return
	 */
	public String getSchedStartRepeatHour4() {
		return this.schedStartRepeatHours[4];
	}

	/**
	 * Set Start On Repeat Hour 4
	 */
	public void setSchedStartRepeatHour4(String schedStartRepeatHour4) {
		this.schedStartRepeatHours[4] = schedStartRepeatHour4;
	}

	/**
	 * Get Schedule of Every
	 * 
	 * @return
	 */
	public String getSchedOfEvery() {
		return this.schedOfEvery;
	}

	/**
	 * Set Schedule of Every
	 */
	public void setSchedOfEvery(String schedOfEvery) {
		this.schedOfEvery = schedOfEvery;
	}

	/**
	 * Blanks the slots in place, so the array object and any form sharing it are kept; the
	 * cron-format joins skip the resulting empty strings.
	 */
	public void clearSchedStartRepeatHours() {
		if (this.schedStartRepeatHours != null) {
			for (int i = 0; i < this.schedStartRepeatHours.length; i++) {
				this.schedStartRepeatHours[i] = "";
			}
		}
	}

	/**
	 * Treats null, or anything other than one or more digits, as invalid; blank, negative and
	 * decimal values all fail here.
	 */
	public boolean isSchedKeepValueInvalid(){
		if (this.schedKeepValue==null || !this.schedKeepValue.matches("\\d+")){
			return true;	
		}else{
			return false;
		}
	}
	
	/**
	 * Converts schedKeepValue in its unit to hours, using 24 per day, 168 per week, 720 per 30-day
	 * month and 8784 per 366-day year; forever, a null type, an invalid value or an unknown unit
	 * all give 0. For example, 3 weeks gives 504 and 2 years gives 17568. Once the type is not
	 * forever the unit field must be non-null, or the first equalsIgnoreCase throws
	 * NullPointerException.
	 */
	public int getSchedKeepValueToHours() {
		// return 0 if invalid or forever
		if (this.schedKeepType == null
				|| this.schedKeepType
						.equalsIgnoreCase("forever")) {
			return 0;
		}

		// Digit strings beyond the int range pass the digit check but make Integer.valueOf throw
		// NumberFormatException, and large values multiplied for the longer units can exceed the
		// int range and wrap.
		if ((this.schedKeepHoursOrDays
				.equalsIgnoreCase("hours")
				&& !isSchedKeepValueInvalid())) {
			return Integer.valueOf(this.schedKeepValue);
		} else if ((this.schedKeepHoursOrDays
				.equalsIgnoreCase("days")
				&& !isSchedKeepValueInvalid())) {
			return Integer.valueOf(this.schedKeepValue) * 24;
		} else if ((this.schedKeepHoursOrDays
				.equalsIgnoreCase("weeks")
				&& !isSchedKeepValueInvalid())) {
			return Integer.valueOf(this.schedKeepValue) * 7 * 24;
		} else if ((this.schedKeepHoursOrDays
				.equalsIgnoreCase("months")
				&& !isSchedKeepValueInvalid())) {
			// a month counts as 30 days
			return Integer.valueOf(this.schedKeepValue) * 30 * 24;
		} else if ((this.schedKeepHoursOrDays
				.equalsIgnoreCase("years")
				&& !isSchedKeepValueInvalid())) {
			// days in a year - just 366
			return Integer.valueOf(this.schedKeepValue)* 366 * 24;
		} else {
			return 0;
		}
	}

	/**
	 * Compares the hour total from getSchedKeepValueToHours with a ceiling for each unit: 9999
	 * hours, 366 days (8784 h), 53 weeks (8904 h), 12 thirty-day months (8640 h) or 12 years of
	 * 366 days (105408 h). So 366 days passes and 367 days (8808 h) fails, and 12 years passes
	 * while 13 years (114192 h) fails. An invalid value converts to 0 and never counts as too
	 * long, and the unit must be non-null unless the type is forever.
	 */
	public boolean isKeepTimeTooLong() {
		// return false if invalid or forever
		if (this.schedKeepType == null
				|| this.schedKeepType
						.equalsIgnoreCase("forever")) {
			return false;
		}
		if (this.schedKeepHoursOrDays
				.equalsIgnoreCase("hours")) {
			if (this.getSchedKeepValueToHours() > 9999) {
				return true;
			} else {
				return false;
			}

		} else if (this.schedKeepHoursOrDays
				.equalsIgnoreCase("days")) {
			if (this.getSchedKeepValueToHours() > (366 * 24)) {
				return true;
			} else {
				return false;
			}
		} else if (this.schedKeepHoursOrDays
				.equalsIgnoreCase("weeks")) {
			// at most 53 weeks
			if (this.getSchedKeepValueToHours() > (7 * 53 * 24)) {
				return true;
			} else {
				return false;
			}
		} else if (this.schedKeepHoursOrDays
				.equalsIgnoreCase("months")) {
			// days in a year - just 360
			if (this.getSchedKeepValueToHours() > (30 * 12 * 24)) {
				return true;
			} else {
				return false;
			}
		} else if (this.schedKeepHoursOrDays
				.equalsIgnoreCase("years")) {
			// days in a year - just 366
			if (this.getSchedKeepValueToHours() > (366 * 12 * 24)) {
				return true;
			} else {
				return false;
			}
		} else {
			// default not too long
			return false;
		}

	}

	public String[] getSchedDayOfWeek() {
		return this.schedDayOfWeek;
	}

	/**
	 * Joins the non-blank weekday entries with commas in array order and keeps repeats; for
	 * example, slots holding 1, blank and 3 give 1,3, and an all-blank array gives an empty
	 * string.
	 */
	public String getSchedDayOfWeekCronFormat() {
		String dowsCron = "";
		if (this.schedDayOfWeek != null) {
			for (int i = 0; i < this.schedDayOfWeek.length; i++) {

				if (this.schedDayOfWeek[i] != null
						&& this.schedDayOfWeek[i].trim().length() > 0) {
					if (dowsCron.equals("")) {
						dowsCron = this.schedDayOfWeek[i];
					} else {
						dowsCron = (dowsCron + "," + this.schedDayOfWeek[i]);
					}
				}
			}
		}
		return dowsCron;
	}

	public void setSchedDayOfWeek(String[] schedDayOfWeek) {
		this.schedDayOfWeek = schedDayOfWeek;
	}

	public void clearSchedDayOfWeek() {
		if (this.schedDayOfWeek != null) {
			for (int i = 0; i < this.schedDayOfWeek.length; i++) {
				this.schedDayOfWeek[i] = "";
			}
		}
	}

	public String[] getSchedDayOfMonth() {
		return this.schedDayOfMonth;
	}

	/**
	 * Joins the same way as the weekday list: array order is kept, blanks are skipped and repeats
	 * are kept.
	 */
	public String getSchedDayOfMonthCronFormat() {
		String domsCron = "";
		if (this.schedDayOfMonth != null) {
			for (int i = 0; i < this.schedDayOfMonth.length; i++) {

				if (this.schedDayOfMonth[i] != null
						&& this.schedDayOfMonth[i].trim().length() > 0) {
					if (domsCron.equals("")) {
						domsCron = this.schedDayOfMonth[i];
					} else {
						domsCron = (domsCron + "," + this.schedDayOfMonth[i]);
					}
				}
			}
		}
		return domsCron;
	}

	public void setSchedDayOfMonth(String[] schedDayOfMonth) {
		this.schedDayOfMonth = schedDayOfMonth;
	}

	public void clearSchedDayOfMonth() {
		if (this.schedDayOfMonth != null) {
			for (int i = 0; i < this.schedDayOfMonth.length; i++) {
				this.schedDayOfMonth[i] = "";
			}
		}
	}

	/**
	 * Looks up the active or inactive label for the session locale and falls back to fixed English
	 * text when the lookup gives null or blank; any status other than "1" or "0" gives unknown
	 * without a lookup.
	 */
	public String getSchedStatusV() {

		MessageResources messageR = MessageResources
				.getMessageResources("com.telrazo.resources.Application");
		if (this.schedStatus != null && this.schedStatus.equals("1")) {
			String labelName = messageR
					.getMessage(Sess.getLocale(),
							"label.prot.snap.status.active");
			if (labelName != null && labelName.trim().length() > 0) {
				return labelName;
			} else {
				return "Active";
			}
		} else if (this.schedStatus != null && this.schedStatus.equals("0")) {
			String labelName = messageR
					.getMessage(Sess.getLocale(),
							"label.prot.snap.status.inactive");
			if (labelName != null && labelName.trim().length() > 0) {
				return labelName;
			} else {
				return "Inactive";
			}
		} else {
			return "unknown";
		}
	}

	/**
	 * Chooses green for status 1, yellow for status 0 and the plain icon otherwise; each name can
	 * be overridden through the message resources, with a built-in file name as the fallback.
	 */
	public String getSchedIcon() {

		MessageResources messageR = MessageResources
				.getMessageResources("com.telrazo.resources.Application");
		if (this.schedStatus != null && this.schedStatus.equals("1")) {
			String imgName = messageR.getMessage(Sess.getLocale(),
					"icon.schedule.green");
			if (imgName != null && imgName.trim().length() > 0) {
				return imgName;
			} else {
				return "schedule-green.gif";
			}
		} else if (this.schedStatus != null && this.schedStatus.equals("0")) {
			String imgName = messageR.getMessage(Sess.getLocale(),
					"icon.schedule.yellow");
			if (imgName != null && imgName.trim().length() > 0) {
				return imgName;
			} else {
				return "schedule-yellow.gif";
			}
		} else {
			String imgName = messageR.getMessage(Sess.getLocale(),
					"icon.schedule");
			if (imgName != null && imgName.trim().length() > 0) {
				return imgName;
			} else {
				return "schedule.gif";
			}
		}
	}

	/**
	 * Builds the six-field time string from the form fields, mirroring parseSchedCronTime. A
	 * once-later schedule at minute 30, hour 14 on yyyy/mm/dd gives 30:14:dd:mm:*:yyyy. A weekly
	 * repeat at hours 9 and 13 on days 1 and 3 gives 0:9,13:*:*:1,3:*, and a monthly one on days 1
	 * and 15 gives 0:9,13:1,15:*:*:*, with the hours in Hashtable order and minute 0 in every
	 * repeat string. Other types, or a repeat with neither week nor month, give an empty string.
	 */
	public String getSchedCronTime() {
		String schedCronTime = "";
		// If the start date fails the format test, the day, month and year parts come back empty,
		// and the string no longer splits into six parts.
		if (this.schedType != null
				&& this.schedType
						.equalsIgnoreCase("Once Later")) {
			// Only runs once at a single day and time. Day and time must be
			// specified.
			schedCronTime = this.getSchedStartOnMinute() + ":"
					+ this.getSchedStartOnHour() + ":"
					+ this.getSchedStartOnDayCronFormat() + ":*:"
					+ this.getSchedStartOnYear();
		} else if (this.schedType != null
				&& this.schedType
						.equalsIgnoreCase("Repeat")) {
			// Repeats on a weekly or monthly basis. Minute and hour must be
			// specified
			if (this.schedOfEvery != null
					&& this.schedOfEvery
							.equalsIgnoreCase("week")) {
				// 0:0-23:*:*:0-6:*
				schedCronTime = "0:" + this.getSchedStartRepeatHoursCronFormat()
						+ ":*:*:" + this.getSchedDayOfWeekCronFormat() + ":*";
			} else if (this.schedOfEvery != null
					&& this.schedOfEvery
							.equalsIgnoreCase("month")) {
				// 0:9,13:1-31:*:*:*
				schedCronTime = "0:" + this.getSchedStartRepeatHoursCronFormat()
						+ ":" + this.getSchedDayOfMonthCronFormat() + ":*:*:*";
			}
		}

		return schedCronTime;
	}

	/**
	 * Gives 1 for a Repeat type and 0 for everything else, including null and Now.
	 */
	public String getSchedRepeatValue() {
		if (this.schedType != null
				&& this.schedType
						.equalsIgnoreCase("Repeat")) {
			// Repeats on a weekly or monthly basis
			return "1";
		} else {
			return "0";
		}
	}

	/**
	 * True when schedOfEvery is week, ignoring case and regardless of schedType; isEveryDayOfMonth
	 * does the same for month.
	 */
	public boolean isEveryDayOfWeek() {
		if (this.schedOfEvery != null
				&& this.schedOfEvery
						.equalsIgnoreCase("week")) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isEveryDayOfMonth() {
		if (this.schedOfEvery != null
				&& this.schedOfEvery
						.equalsIgnoreCase("month")) {
			return true;
		} else {
			return false;
		}
	}
}
