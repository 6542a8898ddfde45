/* Drop-down menu entries, written per user by RoleBaseManager; none by default. */
