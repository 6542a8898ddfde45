package com.telrazo.appliance.ssm;

/**
 * IDL struct holding one job's parameters. Field order and types mirror i_JobParamsHelper
 * read/write.
 */
public final class i_JobParams
    implements org.omg.CORBA.portable.IDLEntity
{
  /** This job's ID */
  public long jobID = 0;
  /** The job's migration ID */
  public long migID = 0;
  /** The job's priority */
  public int jobPriority = 0;
  /** The job's priority modifier */
  public int priorityModifier = 0;
  /** The job's Partname */
  public String partName = null;
  /** The job's Part UUID */
  public String partUUID = null;
  /** The job's Part options (bit flags) */
  public int partOptions = 0;
  /** The job's type */
  public i_JobType_e jobType = null;
  /** The type of buffer to use */
  public i_BufType_t bufType = null;
  /** The ID of the buffer to use */
  public long bufId = 0;
  /** The time this job started. */
  public int startTime = 0;
  /** The phase to start from */
  public int phase = 0;
  /** The number of copies to make */
  public int copies = 0;
  /** The (initial) state of the job */
  public i_JobStatus_e status = null;

  /**
   * Leaves partName, partUUID, jobType, bufType and status null. The helper writes every field
   * without checks, so set these before marshalling.
   */
  public i_JobParams()
  {}

  public i_JobParams(long _jobID, long _migID, int _jobPriority, int _priorityModifier, String _partName, String _partUUID, int _partOptions, i_JobType_e _jobType, i_BufType_t _bufType, long _bufId, int _startTime, int _phase, int _copies, i_JobStatus_e _status)
  {
    jobID = _jobID;
    migID = _migID;
    jobPriority = _jobPriority;
    priorityModifier = _priorityModifier;
    partName = _partName;
    partUUID = _partUUID;
    partOptions = _partOptions;
    jobType = _jobType;
    bufType = _bufType;
    bufId = _bufId;
    startTime = _startTime;
    phase = _phase;
    copies = _copies;
    status = _status;
  }

} // class i_JobParams
