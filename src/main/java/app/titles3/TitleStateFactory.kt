package app.titles3
