/* Calendar pop-up settings: the date fields are typed in, so no calendar pops up. */

/* The calendars the pages name in showCal: the form and the date field of each. */
var calendars = {
	Calendar8: { form: "WizardTimeForm", field: "date" }
};

/* The calendar link beside a date field: puts the cursor into that field to type the date. */
function showCal(name) {
	var cal = calendars[name];
	var form = cal ? document.forms[cal.form] : null;
	var field = form ? form.elements[cal.field] : null;
	if (field != null && !field.disabled) {
		field.focus();
		field.select();
	}
}
