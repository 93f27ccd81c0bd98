/*
 * Resumes ChapterReader.emitChapterStates. invokeSuspend stores the resumed value, sets the sign
 * bit of label, and calls the static emitChapterStates with null arguments and this object, so the
 * call picks up from what this continuation holds.
 */
package app.reader;

import android.os.Parcelable;

public final class ReaderStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public ReaderStateContinuation(ChapterReader handler, b7.e_2 completion)
	{
		super(completion);
		this.owner = handler;
	}
   
	@Override
	public final Object invokeSuspend(Object result)
	{
		ChapterReader owner2 = this.owner;
      
		this.result = result;
		int state = this.label;
		state = state | 0x80000000;
      
		this.label = state;
      
		Object obj = ChapterReader.emitChapterStates(owner2, null, null, null, null, false, this);
		return obj;
	}
   
	public final ChapterReader owner;
	
	public Object state;
	public Object action;
	
	public boolean loaded;
	public int index;
	public Parcelable chapter;
	public Parcelable manga;
	public Parcelable config;
	
	public Object result;
	public int label;
}
