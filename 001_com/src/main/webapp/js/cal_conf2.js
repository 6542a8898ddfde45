/* Calendar pop-up settings: the date fields are typed in, so none are set. */
